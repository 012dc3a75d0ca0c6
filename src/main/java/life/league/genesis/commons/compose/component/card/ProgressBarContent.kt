/*
 * Holds optional leading and trailing labels plus a value and a total.
 */
package life.league.genesis.commons.compose.component.card

data class ProgressBarContent(
    val leadingText: String?,
    val trailingText: String?,
    val value: Int,
    val totalValue: Int,
)
