package life.league.dashboard.presentation.metrics.detail.model

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/**
 * Every field has a default, so a reading can be built with no arguments; the default
 * measurement is GenesisMeasurement's placeholder.
 */
data class MetricReading(
    val configOrder: Int? = null,
    val icon: Int? = null,
    val title: String? = null,
    val measurements: List<GenesisMeasurement> = listOf(GenesisMeasurement())
)
