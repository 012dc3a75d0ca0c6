/*
 * Holds one measured value and its unit, where the value defaults to a dash.
 */
package life.league.genesis.commons.compose.component.graph.common.model

data class GenesisMeasurement(
    val value: String = "-",
    val unit: String = "",
)
