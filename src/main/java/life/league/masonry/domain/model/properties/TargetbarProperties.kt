package life.league.masonry.domain.model.properties

/**
 * Properties for targetbar
 *
 * @param leadingText Will be displayed at start aligned in a muted color above the bar.
 * @param trailingText Will be displayed at end aligned in a muted color above the bar.
 * @param value The numerical value of the bar
 * @param totalValue The numerical ceiling or total value
 *
 */
data class TargetbarProperties(
    val leadingText: String?,
    val trailingText: String?,
    val value: Int,

    // TODO make nullable
    val totalValue: Int
)
