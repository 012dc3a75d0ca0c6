/*
 * Lays out a list of items as a grid of equal-width cells, chunking the items into rows of
 * spanCount and placing them in a Column of Rows. The slot-only overload hands off to the overload
 * that also passes a modifier, which does all the layout work. When spanCount is greater than one,
 * itemContent receives a modifier tied to a single remembered MinimumHeightState. The tallest item
 * measured so far sets a minimum height for every item that applies that modifier. When enabled is
 * true, collection and item semantics are added so accessibility services can report each cell's
 * row and column.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import kotlin.math.ceil

@Composable
fun <T> GenesisGrid(
    items: List<T>,
    spanCount: Int,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.one,
    horizontalSpacing: Dp = GenesisTheme.spacing.one,
    enabled: Boolean = false,
    content: @Composable (item: T) -> Unit,
) {
    // The adapter ignores the row modifier, so items drawn through this overload never take part
    // in the shared minimum height.
    GenesisGrid(
        items = items,
        spanCount = spanCount,
        modifier = modifier,
        verticalSpacing = verticalSpacing,
        horizontalSpacing = horizontalSpacing,
        enabled = enabled,
        itemContent = { item, _ ->
            content(item)
        },
    )
}

@Composable
fun <T> GenesisGrid(
    items: List<T>,
    spanCount: Int,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.one,
    horizontalSpacing: Dp = GenesisTheme.spacing.one,
    enabled: Boolean = false,
    itemContent: @Composable (item: T, rowModifier: Modifier) -> Unit,
) {
    // chunked throws for a spanCount below one; 5 items with spanCount 2 give rows of sizes 2, 2
    // and 1.
    val rows = items.chunked(spanCount)
    // One state object survives recomposition and is shared by every cell of this grid; because it
    // only grows, content that shrinks keeps the earlier minimum.
    val minimumGridItemHeight = remember { MinimumHeightState() }
    // With one column nothing sits side by side, so items get the plain Modifier and no height
    // tracking.
    val itemModifier = when {
        spanCount > 1 -> Modifier
            .minimumHeightModifier(
                state = minimumGridItemHeight,
                density = LocalDensity.current,
            )
        else -> Modifier
    }

    Column(
        modifier = when {
            // mergeDescendants is false so each cell keeps its own semantics node rather than
            // being folded into the grid's.
            enabled -> modifier.semantics(mergeDescendants = false) {
                gridCollectionInfo(items.size, spanCount)
            }
            else -> modifier
        },
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        rows.forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.forEachIndexed { columnIndex, item ->
                    Box(
                        modifier = when {
                            enabled -> Modifier.semantics(mergeDescendants = false) {
                                // Indices are zero-based positions from the chunking; the fifth
                                // item in a two-column grid reports row 2, column 0.
                                gridCollectionItemInfo(rowIndex, columnIndex)
                            }
                            else -> Modifier
                        }
                            .weight(1f),
                        propagateMinConstraints = false,
                        contentAlignment = Alignment.Center,
                    ) {
                        itemContent(
                            item,
                            itemModifier,
                        )
                    }
                }

                // Fill the remaining columns of an incomplete row
                if (row.size < spanCount) {
                    // Empty weighted boxes keep the cells in a short last row the same width as
                    // those in full rows; 5 items in 2 columns add one spacer.
                    for (i in 1..(spanCount - row.size)) {
                        Box(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Row count rounds up, so 5 items over 2 columns gives ceil(2.5) = 3 rows, and a zero column count
 * reports zero rows.
 */
private fun SemanticsPropertyReceiver.gridCollectionInfo(size: Int, colCount: Int) {
    collectionInfo = CollectionInfo(
        rowCount = if (colCount == 0) 0 else ceil(size.toFloat() / colCount).toInt(),
        columnCount = colCount,
    )
}

private fun SemanticsPropertyReceiver.gridCollectionItemInfo(rowIndex: Int, colIndex: Int) {
    collectionItemInfo = CollectionItemInfo(
        rowIndex = rowIndex,
        rowSpan = 1,
        columnIndex = colIndex,
        columnSpan = 1,
    )
}

// Grows the shared minimum height to the tallest measured item so that items line up
private fun Modifier.minimumHeightModifier(state: MinimumHeightState, density: Density) = this
    .onSizeChanged {
        // Converts measured pixels to Dp with the captured density so the value can be compared
        // with the stored minimum.
        val height = with(density) { it.height.toDp() }
        // A missing minimum counts as 0.dp, so the first non-zero height is stored and afterwards
        // only a taller item replaces it.
        if (height > (state.minHeight ?: 0.dp)) {
            state.minHeight = height
        }
    }
    .defaultMinSize(
        minHeight = state.minHeight ?: Dp.Unspecified,
    )

/**
 * Five items in two columns leave the last row with one item and one spacer.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisGridLayoutPreview() {
    GenesisTheme {
        GenesisGrid(
            items = (1..5).toList(),
            spanCount = 2,
            content = { item ->
                BasicText(text = "Item $item")
            },
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisGridLayoutSingleColumnPreview() {
    GenesisTheme {
        GenesisGrid(
            items = (1..5).toList(),
            spanCount = 1,
            content = { item ->
                BasicText(text = "Item $item")
            },
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisGridLayoutModifierPreview() {
    GenesisTheme {
        // Passing rowModifier to the text lets both items in each row share the tracked minimum
        // height.
        GenesisGrid(
            items = (1..5).toList(),
            spanCount = 2,
            itemContent = { item, rowModifier ->
                BasicText(text = "Item $item", modifier = rowModifier)
            },
        )
    }
}
