/*
 * A single sample of ImagePromptWidget: a full-size white background and a security icon loaded as
 * a Painter. Long title and description texts make the layout wrap. The confirm button's handler
 * does nothing.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object `ComposableSingletons$ImagePromptWidgetKt` {

  /**
   * Only onConfirm and confirmText are given for the action, so any other parameters keep the
   * widget's defaults.
   */
  internal val imagePromptWidgetPreview: @Composable () -> Unit = {
    ImagePromptWidget(
        modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape),
        image = painterResource(id = R.drawable.league_genesis_commons_theme_ic_security),
        title = "Are you the owner of this account and would you like to track your readings in your Acme Wellness app?",
        description = "Acme Wellness Kiosk readings are considered personal health information. Please confirm that this reading belongs to you before you continue. You can remove readings at any time.",
        onConfirm = {},
        confirmText = "Yes, confirm and continue",
    )
  }
}
