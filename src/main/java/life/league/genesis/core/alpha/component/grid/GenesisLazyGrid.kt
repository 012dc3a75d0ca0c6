/*
 * Wraps Compose's LazyVerticalGrid in a generic composable that lays out a list in the given grid
 * columns and renders each element through the caller's content lambda, using width and height as
 * the gaps between columns and rows. A preview renders four strings under the theme.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun <T> GenesisLazyGrid(
    items: List<T>,
    columnCount: GridCells,
    modifier: Modifier = Modifier,
    width: Dp = GenesisTheme.spacing.one,
    height: Dp = GenesisTheme.spacing.one,
    content: @Composable LazyGridItemScope.(T) -> Unit,
) {
    LazyVerticalGrid(
        columns = columnCount,
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(height),
        horizontalArrangement = Arrangement.spacedBy(width),
    ) {
        items(
            items = items,
            itemContent = content,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisLazyGridLayoutPreview() {
    GenesisTheme {
        // Four items in GridCells.Fixed(2) fill two rows of two cells.
        GenesisLazyGrid(
            items = listOf("1", "2", "3", "4"),
            columnCount = GridCells.Fixed(2),
        ) { item ->
            BasicText(text = item)
        }
    }
}
