/*
 * Carries what a range-graph tooltip shows for one point: date, title, measurements, the series
 * icon and its colour, plus an optional indicator.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

data class RangeGraphTooltipInfo(
    val date: String,
    val title: String,
    val measurements: List<GenesisMeasurement>,
    val icon: RangeGraphSeriesIcon,
    val iconColor: Color,
    val indicator: GenesisGraphTooltipIndicator? = null
)
