package life.league.genesis.commons.compose.component.graph.common.model

import s8.o0_2

/**
 * Every field has a default, so an empty instance can be built.
 */
data class GenesisAverage(
    val configOrder: Int? = null,
    val icon: Int? = null,
    val title: String? = null,
    val measurements: List<GenesisMeasurement> = o0_2.u(),
)
