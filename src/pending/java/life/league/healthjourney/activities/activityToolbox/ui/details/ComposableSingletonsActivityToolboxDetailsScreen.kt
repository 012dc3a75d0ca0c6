/*
 * Holds three shared composable lambdas that are readable inside the module but never replaced
 * from outside. One fills all available space with a Box holding a SneakPeekOverlay, and the other
 * two draw nothing.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$ActivityToolboxDetailsScreenKt` {
  internal var `lambda$969737090`: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
      // The overlay's two-argument callback ignores both values, so reacting to the overlay does
      // nothing here.
      SneakPeekOverlay { _, _ -> }
    }
  }

  private set

  internal var `lambda$750671466`: @Composable () -> Unit = {}

  private set

  internal var `lambda$_1044208317`: @Composable () -> Unit = {}

  private set
}
