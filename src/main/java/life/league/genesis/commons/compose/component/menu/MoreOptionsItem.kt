/*
 * Pairs a menu label with the callback run when it is chosen.
 */
package life.league.genesis.commons.compose.component.menu

data class MoreOptionsItem(
    val name: String,
    val onClick: () -> Unit
)
