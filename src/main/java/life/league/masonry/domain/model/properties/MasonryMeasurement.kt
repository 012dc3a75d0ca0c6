/*
 * A measurement value stored as a string, with an optional unit.
 */
package life.league.masonry.domain.model.properties

data class MasonryMeasurement(
    val value: String,
    val unit: String?,
)
