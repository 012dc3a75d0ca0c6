/*
 * Previews the four combinations of a switch's checked and enabled flags in a padded column,
 * separated by spacers, plus a Surface-wrapped variant of the same column. Each switch's checked
 * value is a constant. Each switch forwards its new Boolean to its own handler, and every handler
 * has an empty body.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisSwitchKt {
  internal val switchesPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
      GenesisSwitch(
        checked = true,
        onCheckedChange = { onSwitchEnabledChanged(it) }
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))

      GenesisSwitch(
        checked = false,
        onCheckedChange = { onSwitchDisabledChanged(it) }
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))

      // The last two switches pass enabled = false, while the first two leave enabled to
      // GenesisSwitch's default.
      GenesisSwitch(
        checked = true,
        enabled = false,
        onCheckedChange = { onSwitchOnChanged(it) }
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))

      GenesisSwitch(
        checked = false,
        enabled = false,
        onCheckedChange = { onSwitchOffChanged(it) }
      )
    }
  }

  internal val switchSurfacePreview: @Composable () -> Unit = {
    Surface(content = switchesPreview)
  }

  private fun onSwitchEnabledChanged(checked: Boolean) {
  }

  private fun onSwitchDisabledChanged(checked: Boolean) {
  }

  private fun onSwitchOnChanged(checked: Boolean) {
  }

  private fun onSwitchOffChanged(checked: Boolean) {
  }
}
