/*
 * Holds an optional order, icon and title for an average, together with its measurements.
 */
package life.league.genesis.commons.compose.component.graph.common.model

data class GenesisAverage(
    val configOrder: Int? = null,
    val icon: Int? = null,
    val title: String? = null,
    val measurements: List<GenesisMeasurement> = defaultMeasurements(),
)
