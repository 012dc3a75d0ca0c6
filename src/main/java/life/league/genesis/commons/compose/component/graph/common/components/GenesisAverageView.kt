/*
 * Renders the averages block of a graph. GenesisAverageView stacks an optional title over a row of
 * GenesisAverageItem columns. Each item stacks an optional icon-and-title row over its
 * measurements, which GenesisToolTipMeasurementView draws. Nothing here holds state; every value
 * comes from the GenesisAverageList passed in.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The averages shown above a graph: an optional title, then one column per average side by side,
 * each with its icon and title (when set) over its measurements, value and unit on one baseline.
 * An empty list draws only the title.
 */
@Composable
fun GenesisAverageView(
    average: GenesisAverageList,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    // mergeDescendants with an empty block folds the title and every item's text into one
    // accessibility node, so they are read out together.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
    ) {
        // The title is upper-cased before drawing, so "Daily average" shows as "DAILY AVERAGE". A
        // null title emits nothing, and spacedBy then adds no gap above the row.
        title?.let {
            GenesisText(
                text = it.uppercase(),
                style = GenesisTextStyle.EYEBROW_EMPHASIZED,
            )
        }
        // Items keep the list's order and sit one and a half spacing units apart.
        Row(horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)) {
            average.items.forEach { item ->
                GenesisAverageItem(item)
            }
        }
    }
}

@Composable
private fun GenesisAverageItem(average: GenesisAverage) {
    Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
        // The header row is emitted only when there is an icon or a title, so an item with neither
        // starts right at its measurements with no empty gap.
        if (average.icon != null || average.title != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is one spacing unit square and has a null content description.
                average.icon?.let {
                    GenesisIcon(
                        resId = it,
                        contentDescription = null,
                        size = GenesisTheme.spacing.one,
                    )
                }
                average.title?.let {
                    GenesisText(
                        text = it,
                        style = GenesisTextStyle.SMALL_SUBTLE,
                    )
                }
            }
        }
        // An item's measurements sit side by side, half a spacing unit apart, in list order.
        Row(horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)) {
            average.measurements.forEach { measurement ->
                GenesisToolTipMeasurementView(measurement = measurement)
            }
        }
    }
}
