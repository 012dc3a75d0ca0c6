package life.league.genesis.commons.compose.component.card

import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark

/**
 * Thermobar of a [MetricCard]: the tickmarks, the indicator and the range passed to
 * GenesisThermobar. A null min or max leaves the thermobar's own default.
 */
data class Thermobar(
    val tickmarks: List<Tickmark>,
    val indicator: Indicator,
    val min: Float?,
    val max: Float?,
    val accessibilityLabel: String,
)
