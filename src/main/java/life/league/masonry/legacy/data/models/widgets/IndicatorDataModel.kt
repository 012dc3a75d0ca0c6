/*
 * Pairs a float value with a nullable style string, nothing more.
 */
package life.league.masonry.legacy.data.models.widgets

data class IndicatorDataModel(
	val value: Float,
	val style: String?
)
