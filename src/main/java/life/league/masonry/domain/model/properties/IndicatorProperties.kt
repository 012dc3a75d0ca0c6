/*
 * Holds a float indicator value with an optional, nullable style string.
 */
package life.league.masonry.domain.model.properties

data class IndicatorProperties(
    val value: Float,
    val style: String?,
)
