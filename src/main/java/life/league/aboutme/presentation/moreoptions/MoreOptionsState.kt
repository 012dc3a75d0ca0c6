/*
 * Holds the items the options dialog lists; empty until the store supplies them.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.genesis.commons.compose.component.menu.MoreOptionsItem

data class MoreOptionsState(
    val moreOptionsItems: List<MoreOptionsItem> = emptyList()
)
