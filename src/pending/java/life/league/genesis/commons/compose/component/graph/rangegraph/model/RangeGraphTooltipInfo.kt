package life.league.genesis.commons.compose.component.graph.rangegraph.model

import g2.u_2
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/**
 * Unlike Range, measurements is non-null here, so callers must pass a list, even an empty one.
 */
data class RangeGraphTooltipInfo(
    val date: String,
    val title: String,
    val measurements: List<GenesisMeasurement>,
    val icon: RangeGraphSeriesIcon,
    val iconColor: u_2,
    val indicator: GenesisGraphTooltipIndicator? = null
)
