/*
 * Holds one point of a line graph: a nullable value, a required date label and data type,
 * measurements that default to defaultMeasurements(), and optional highlight text, tooltip heading
 * and tooltip indicator.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.model

import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.common.model.defaultMeasurements

data class LineGraphMetric(val value: Float?, val measurements: List<GenesisMeasurement> = defaultMeasurements(), val formattedDate: String, val dataType: String, val highlightText: String? = null, val tooltipHeadingText: String? = null, val tooltipIndicator: GenesisGraphTooltipIndicator? = null)
