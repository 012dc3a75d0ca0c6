/*
 * Previews four static dropdowns in a padded column, spaced by the column's vertical arrangement
 * rather than by Spacer calls, plus a Surface-wrapped variant. All four take their content from
 * getGenesisStaticDropdownPreviewContent, which is called again for each one. They differ only in
 * their error, enabled and dismiss settings. Item selection and menu dismissal call handlers that
 * take no arguments and have empty bodies.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisStaticDropdownKt {
  internal val staticDropdownsPreview: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(GenesisTheme.spacing.one),
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
    ) {
      // The first dropdown passes no onMenuDismiss, so it relies on GenesisStaticDropdown's
      // default for that parameter.
      GenesisStaticDropdown(
        modifier = Modifier.fillMaxWidth(),
        content = getGenesisStaticDropdownPreviewContent(),
        onItemSelected = { onStaticItemSelectedOne() },
        isError = true,
      )

      GenesisStaticDropdown(
        modifier = Modifier.fillMaxWidth(),
        content = getGenesisStaticDropdownPreviewContent(),
        onItemSelected = { onStaticItemSelectedTwo() },
        onMenuDismiss = { onStaticMenuDismissed() },
        isError = true,
        )

      GenesisStaticDropdown(
        modifier = Modifier.fillMaxWidth(),
        content = getGenesisStaticDropdownPreviewContent(),
        onItemSelected = { onStaticItemSelectedThree() },
        onMenuDismiss = { onStaticMenuDismissedThree() },
        isError = false,
      )
      // The last dropdown sets isEnabled explicitly and leaves isError to its default; it is the
      // only one of the four that does not pass isError.
      GenesisStaticDropdown(
        modifier = Modifier.fillMaxWidth(),
        content = getGenesisStaticDropdownPreviewContent(),
        onItemSelected = { onStaticItemSelectedFour() },
        onMenuDismiss = { onStaticMenuDismissedFour() },
        isEnabled = true
      )
    }
  }

  internal val staticDropdownSurfacePreview: @Composable () -> Unit = {
    Surface(content = staticDropdownsPreview)
  }
  
  private fun onStaticItemSelectedOne() {
  }
  
  private fun onStaticItemSelectedTwo() {
  }
  
  private fun onStaticMenuDismissed() {
  }
  
  private fun onStaticItemSelectedThree() {
  }
  
  private fun onStaticMenuDismissedThree() {
  }
  
  private fun onStaticItemSelectedFour() {
  }
  
  private fun onStaticMenuDismissedFour() {
  }
}
