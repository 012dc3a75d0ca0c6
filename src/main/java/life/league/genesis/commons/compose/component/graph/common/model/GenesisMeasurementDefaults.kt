package life.league.genesis.commons.compose.component.graph.common.model

/**
 * One placeholder measurement, so a metric or tooltip without data still shows "-".
 */
fun defaultMeasurements(): List<GenesisMeasurement> = listOf(GenesisMeasurement())
