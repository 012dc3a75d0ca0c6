/*
 * Progress bar data: a value out of totalValue, with optional leading and trailing texts.
 */
package life.league.masonry.legacy.data.models.widgets

data class TargetbarDataModel(
    val leadingText: String?,
    val trailingText: String?,
    val value: Int,
    val totalValue: Int
)
