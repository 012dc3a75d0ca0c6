/*
 * Wraps a list of ProgramItem values in one data class value.
 */
package life.league.genesis.commons.compose.component.card

data class Items(
    val list: List<ProgramItem>,
)
