/*
 * Previews three drop-downs stacked in a padded column with spacers between them, and a variant
 * that places the same column on a Surface. Each preview uses a six-entry list; the third list
 * starts with "A" instead of "First Option". The text lambdas above are passed into the
 * placeholder and label slots. Each item click forwards an Int index to a handler with an empty
 * body.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisDropDownKt {
  internal val placeholderText: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val labelText: @Composable () -> Unit = {
    Text("Label")
  }

  internal val labeledPlaceholderText: @Composable () -> Unit = {
    Text("Placeholder")
  }

  internal val dropDownsPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
      // Only this drop-down gets fillMaxWidth and a starting index of 0, which points at the first
      // entry, "First Option".
      GenesisDropDown(
        items = listOf("First Option", "B", "C", "D", "E", "F"),
        selectedIndex = 0,
        onItemClick = { onFirstOptionChanged(it) },
        modifier = Modifier.fillMaxWidth(),
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
      // Unlike the first, this one passes -1 as its index, which lies outside the list, and adds a
      // placeholder slot.
      GenesisDropDown(
        items = listOf("First Option", "B", "C", "D", "E", "F"),
        selectedIndex = -1,
        onItemClick = { onSecondOptionChanged(it) },
        placeholder = placeholderText
      )
      Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
      GenesisDropDown(
        items = listOf("A", "B", "C", "D", "E", "F"),
        selectedIndex = -1,
        onItemClick = { onThirdOptionChanged(it) },
        label = labelText,
        placeholder = labeledPlaceholderText,
      )
    }
  }

  internal val dropDownSurfacePreview: @Composable () -> Unit = {
    Surface(content = dropDownsPreview)
  }
  
  private fun onFirstOptionChanged(index: Int) {
  }
  
  private fun onSecondOptionChanged(index: Int) {
  }
  
  private fun onThirdOptionChanged(index: Int) {
  }
}
