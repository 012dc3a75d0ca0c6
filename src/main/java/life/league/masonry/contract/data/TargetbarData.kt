package life.league.masonry.contract.data

/**
 * @param value The value of the field
 * @param totalValue The total value of the target bar
 */
data class TargetbarData(
    val leadingText: String?,
    val trailingText: String?,
    val value: Int,
    val totalValue: Int
)
