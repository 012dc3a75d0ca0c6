/*
 * Pairs a month's index with its name; as a data class, two options are equal only when both
 * fields match.
 */
package life.league.genesis.commons.compose.component.input.monthYear

public data class MonthOption(val index: Int, val name: String)
