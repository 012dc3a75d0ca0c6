/*
 * Pairs a label with a style string, and neither has a default.
 */
package life.league.masonry.contract.data

data class RiskLabelData(
    val label: String,
    val style: String
)
