/*
 * Previews a dropdown built from a mixed list of option and section entries, laid out in a padded
 * column, plus a Surface-wrapped variant of the same preview. The selectOneText lambda fills the
 * placeholder slot with base-style text. A click hands the chosen DropdownItem itself, rather than
 * an index, to a handler with an empty body.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisSectionedDropdownKt {
  internal val selectOneText: @Composable () -> Unit = {
    GenesisText(
      text = "Select One:",
      style = GenesisTextStyle.BASE
    )
  }

  internal val sectionedDropdownPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
      // The list puts one option ahead of the single section header and three options after it, so
      // the index 0 passed below refers to an option, not to the header.
      val sectionedItems = listOf(
        DropdownItem.Option("Tyrion Lannister", "", ", Dependent"),
        DropdownItem.Section("Dependents"),
        DropdownItem.Option("Tywin Lannister", "", ", Dependent"),
        DropdownItem.Option("Jaime Lannister", "", ", Dependent"),
        DropdownItem.Option("Cersei Lannister", "", ", Dependent"),
      )
      GenesisSectionedDropdown(
        items = sectionedItems,
        onItemClick = { onSectionedItemSelected(it) },
        modifier = Modifier.fillMaxWidth(),
        selectedIndex = 0,
        placeholder = selectOneText,
      )
    }
  }

  internal val sectionedDropdownSurfacePreview: @Composable () -> Unit = {
    Surface(content = sectionedDropdownPreview)
  }
  
  private fun onSectionedItemSelected(item: DropdownItem) {
  }
}
