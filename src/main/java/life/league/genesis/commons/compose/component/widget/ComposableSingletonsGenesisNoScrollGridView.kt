/*
 * Sample content for GenesisNoScrollGridView. Six short strings go through an item lambda that
 * shows each one centered in a full-width cell.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$GenesisNoScrollGridViewKt` {

  /**
   * The index parameter is ignored; only the string is shown.
   */
  internal val noScrollGridItemPreview: @Composable (String, Int) -> Unit = { item, _ ->
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(text = item)
    }
  }

  /**
   * The trailing lambda forwards whatever item and index the grid supplies to
   * noScrollGridItemPreview.
   */
  internal val noScrollGridPreview: @Composable () -> Unit = {
    GenesisNoScrollGridView(
        items = listOf("1", "2", "3", "4", "5", "6"),
        modifier = Modifier.fillMaxWidth(),
    ) { item, index ->
      noScrollGridItemPreview(item, index)
    }
  }
}
