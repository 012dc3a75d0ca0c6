/*
 * Holds a metric's displayed value and an optional unit label.
 */
package life.league.genesis.commons.compose.component.card

data class MetricUnit(
    val unit: String?,
    val value: String
)
