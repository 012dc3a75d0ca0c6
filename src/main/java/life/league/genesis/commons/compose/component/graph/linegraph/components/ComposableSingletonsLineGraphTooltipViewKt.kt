/*
 * Shows two LineGraphTooltipView instances stacked in a Column, with a OneVerticalSpacer between
 * them. The first metric has one measurement pair. The second has the same value, 20f, and date
 * but two pairs, so one view shows both shapes of measurement list.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.core.OneVerticalSpacer

@Composable
internal fun LineGraphTooltipViewPreviewContent() {
    Column {
        LineGraphTooltipView(
            LineGraphMetric(
                value = 20f,
                measurements = listOf(GenesisMeasurement("20", "km")),
                formattedDate = "Aug 15, 2023",
                dataType = "weight",
            ),
        )
        OneVerticalSpacer()
        // The value stays 20f here, while the measurement list holds two text and unit pairs
        // instead of one.
        LineGraphTooltipView(
            LineGraphMetric(
                value = 20f,
                measurements = listOf(
                    GenesisMeasurement("6", "ft"),
                    GenesisMeasurement("2", "in"),
                ),
                formattedDate = "Aug 15, 2023",
                dataType = "height",
            ),
        )
    }
}
