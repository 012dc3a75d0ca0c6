/*
 * Holds one measurement value with an optional unit; value defaults to an empty string.
 */
package life.league.masonry.legacy.data.models.widgets

public data class MasonryMeasurementDataModel(
    val value: String = "",
    val unit: String? = null
)
