/*
 * Converts whole-number percentages to fractions, so 45 becomes 0.45.
 */
package life.league.masonry.legacy.usecases.widgets

private const val MAX_PERCENT = 100f

fun Int.getFloatPercentage() = toFloat().div(MAX_PERCENT)
