/*
 * Sample content for GenesisGridView: a column holding a grid of numbered text cells and, below a
 * spacer and divider, a two-column grid of MiniCards. The grid builders take a LazyGridScope as an
 * ordinary argument. Each grid's content lambda passes its own receiver (this) to
 * gridWithTextItems or gridWithMiniCards, which add the cells to it. miniCardAvatar is the same
 * lambda for every card.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.card.MiniCard
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object `ComposableSingletons$GenesisGridViewKt` {

  /**
   * The RowScope receiver matches the type of MiniCard's avatar slot. ContentScale.Crop fills the
   * 42 dp square, cropping the image rather than leaving empty bands.
   */
  internal val miniCardAvatar: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(
            id = R.drawable.league_genesis_commons_theme_avatar_placeholder,
        ),
        contentDescription = null,
        modifier = Modifier.size(42.dp),
        contentScale = ContentScale.Crop,
    )
  }

  internal val gridViewPreview: @Composable () -> Unit = {
    Column {
      val textItems = listOf("1", "2", "3", "4", "5", "6")
      // No columns argument is passed, so this grid uses GenesisGridView's default column count.
      GenesisGridView(
          modifier = Modifier.fillMaxWidth(),
      ) {
        // this is the LazyGridScope receiver; cells can only be added through it.
        gridWithTextItems(textItems, this)
      }
      OneVerticalSpacer()
      HorizontalDivider()
      val cardItems = listOf(
          Pair("Heading", "Turpis diam commodo turpis."),
          Pair("This is a sample Heading.", "Turpis diam commodo turpis."),
      )
      // Two columns, theme spacing between cells on both axes, and vertical padding around the
      // whole content.
      GenesisGridView(
          columns = 2,
          contentPadding = PaddingValues(vertical = GenesisTheme.spacing.one),
          horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
          verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
      ) {
        gridWithMiniCards(cardItems, this)
      }
    }
  }

  // One mini card per heading/subtitle pair.
  private fun gridWithMiniCards(
      items: List<Pair<String, String>>,
      gridScope: LazyGridScope,
  ) {
    // items is called without a key, so cells are keyed by their position in the list.
    gridScope.items(items) { pair ->
      MiniCard(
          onClick = {},
          modifier = Modifier.padding(GenesisTheme.spacing.one),
          title = pair.first,
          subtitle = pair.second,
          avatar = miniCardAvatar,
      )
    }
  }

  /**
   * Adds one Text cell per string, labeled with its zero-based position.
   */
  private fun gridWithTextItems(
      items: List<String>,
      gridScope: LazyGridScope,
  ) {
    // The label puts the index first, then the item: the entry "1" at index 0 shows as "0 at Pos
    // 1".
    gridScope.itemsIndexed(items) { index, item ->
      Text(
          text = "$index at Pos $item",
          modifier = Modifier.padding(start = 10.dp, end = 10.dp),
      )
    }
  }
}
