/*
 * Lays out a list as a fixed, non-scrolling grid by walking the items in order and emitting one
 * Row for each group of `columns` items inside a Column. Both grid composables follow the same
 * flow. A single running index advances across all rows. Rows after the first get a vertical gap
 * before them, and items after the first in a row get a horizontal Spacer. Each item sits in an
 * equally weighted, padded Box. The max-height variant differs only in sizing each row to its
 * tallest item.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun <T> GenesisNoScrollGridView(
    modifier: Modifier = Modifier,
    columns: Int = 3,
    items: List<T>,
    spacing: Dp = GenesisTheme.spacing.none,
    verticalSpacing: Dp = GenesisTheme.spacing.none,
    padding: PaddingValues = PaddingValues(horizontal = GenesisTheme.spacing.quarter),
    content: @Composable (item: T, index: Int) -> Unit,
) {
    val itemCount = items.size
    // Ceiling division gives the rows needed, so 7 items in 3 columns is (7 + 2) / 3 = 3 rows; an
    // empty list gives 0 rows and draws nothing, and columns must be at least 1 or this divides by
    // zero.
    val rowCount = (itemCount + columns - 1) / columns

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Declared outside the row loop so the flat item index carries over from row to row and is
        // the index handed to content.
        var currentItemIndex = 0
        for (rowIndex in 1..rowCount) {
            // Add vertical spacing between rows
            if (rowIndex != 1) {
                // The default, the theme's none spacing, falls back to a half-height spacer, so
                // rows stay separated unless a non-none gap is given.
                if (verticalSpacing == GenesisTheme.spacing.none) {
                    HalfVerticalSpacer()
                } else {
                    Spacer(modifier = Modifier.height(verticalSpacing))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                for (columnIndex in 1..columns) {
                    // Once all items are placed, the remaining cells of the last row become
                    // weighted fillers; with 7 items and 3 columns, row 3 holds item 6 plus two
                    // fillers, keeping it near a third of the width.
                    if (currentItemIndex == items.size) {
                        // If there are no more items, add an empty weighted spacer to maintain alignment
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        // Add horizontal spacing between columns
                        if (!isFirstElementInTheRow(currentItemIndex, columns)) {
                            Spacer(modifier = Modifier.width(spacing))
                        }
                        // weight(1f) splits the width left after fixed-width spacers evenly among
                        // the cells.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(padding)
                        ) {
                            content.invoke(items[currentItemIndex], currentItemIndex)
                        }
                        currentItemIndex++
                    }
                }
            }
        }
    }
}

// Same as GenesisNoScrollGridView, but every row takes the height of its tallest item
@Composable
fun <T> GenesisNoScrollMaxHeightGridView(
    modifier: Modifier = Modifier,
    columns: Int = 3,
    items: List<T>,
    spacing: Dp = GenesisTheme.spacing.none,
    verticalSpacing: Dp = GenesisTheme.spacing.none,
    padding: PaddingValues = PaddingValues(horizontal = GenesisTheme.spacing.quarter),
    content: @Composable (item: T, index: Int) -> Unit,
) {
    val itemCount = items.size
    val rowCount = (itemCount + columns - 1) / columns

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        var currentItemIndex = 0
        for (rowIndex in 1..rowCount) {
            // Add vertical spacing between rows
            if (rowIndex != 1) {
                if (verticalSpacing == GenesisTheme.spacing.none) {
                    HalfVerticalSpacer()
                } else {
                    Spacer(modifier = Modifier.height(verticalSpacing))
                }
            }
            // IntrinsicSize.Max fixes the row height to the largest max intrinsic height among its
            // children, so content that fills max height can stretch to match the tallest item.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
            ) {
                for (columnIndex in 1..columns) {
                    if (currentItemIndex == items.size) {
                        // If there are no more items, add an empty weighted spacer to maintain alignment
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        // Add horizontal spacing between columns
                        if (!isFirstElementInTheRow(currentItemIndex, columns)) {
                            Spacer(modifier = Modifier.width(spacing))
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(padding)
                        ) {
                            content.invoke(items[currentItemIndex], currentItemIndex)
                        }
                        currentItemIndex++
                    }
                }
            }
        }
    }
}

/**
 * With 3 columns, indices 0, 3 and 6 give 0 here, so they start rows and get no leading spacer.
 */
fun isFirstElementInTheRow(currentItemIndex: Int, numberOfColumns: Int): Boolean =
    currentItemIndex.mod(numberOfColumns) == 0

@ExcludeFromGeneratedCoverageReport
@Composable
fun NoScrollGridViewSample(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // With the default 3 columns, 100 items make 34 rows, and the last row holds only item 100
        // beside two fillers.
        GenesisNoScrollGridView(
            items = (1..100).toList(),
            content = { item, _ ->
                BasicText(text = item.toString())
            }
        )
    }
}
