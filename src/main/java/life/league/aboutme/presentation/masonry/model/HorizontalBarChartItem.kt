/*
 * One horizontal bar with a Float value and separate display text, where barColor may be null.
 */
package life.league.aboutme.presentation.masonry.model

data class HorizontalBarChartItem(
    val label: String,
    val barColor: String?,
    val displayValue: String,
    val value: Float
)
