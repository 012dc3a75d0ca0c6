/*
 * Holds three fixed composable lambdas as fields of an object, so each is created once and shared.
 * One draws a clock icon padded 8dp with no content description. The other two draw 10dp-padded
 * columns that show ActivityToolboxInputTimeComponent in its error state, with fixed sample times
 * and no-op updates.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

/**
 * Internal, so these read-only lambdas are only visible within this module.
 */
internal object ComposableSingletonsActivityToolboxInputTimeComponentKt {
  /**
   * Pads the clock icon 8dp on every side and passes null for iconContentDescription.
   */
  internal val `lambda$-1459961944`: @Composable () -> Unit = {
        GenesisIcon(
              resId = GenesisTheme.icons.descriptive.clock,
              iconContentDescription = null,
              modifier = Modifier.padding(8.dp),
          )
      }
  /**
   * The update lambda ignores every value it receives, so nothing here ever stores a new time.
   */
  internal val `lambda$-1616430835`: @Composable () -> Unit = {
        Column(
              modifier = Modifier.padding(10.dp),
              verticalArrangement = Arrangement.spacedBy(10.dp),
              content = @Composable() fun ColumnScope.() {
                // Times are passed as 24-hour "HH:mm:ss" strings, e.g. "14:30:00" for half past
                // two in the afternoon. showTimeError is set without errorLabel.
                ActivityToolboxInputTimeComponent(
                      time = "14:30:00",
                      label = "Select time",
                      update = {},
                      showTimeError = true,
                  )
              })
      }
  /**
   * Uses the same padding and spacing as the column above. With only one child, spacedBy adds no
   * gap.
   */
  internal val `lambda$-1016029449`: @Composable () -> Unit = {
        Column(
              modifier = Modifier.padding(10.dp),
              verticalArrangement = Arrangement.spacedBy(10.dp),
              content = @Composable() fun ColumnScope.() {
                // Differs from the call above by adding errorLabel, so the two show showTimeError
                // with and without a label.
                ActivityToolboxInputTimeComponent(
                      time = "09:30:00",
                      label = "Select time",
                      update = {},
                      errorLabel = "Error message",
                      showTimeError = true,
                  )
              })
      }
}
