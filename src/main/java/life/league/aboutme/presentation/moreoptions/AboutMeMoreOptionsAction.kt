/*
 * Defines the actions the more-options menu store handles: one that starts loading, two navigation
 * requests, and one that appends a single menu item.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.genesis.commons.compose.component.menu.MoreOptionsItem

sealed interface AboutMeMoreOptionsAction {
  data object LoadInitialData : AboutMeMoreOptionsAction
  data object NavigateToUnits : AboutMeMoreOptionsAction
  data object NavigateToAppsAndDevices : AboutMeMoreOptionsAction
  data class AddMenuItems(
    val menuItem: MoreOptionsItem
  ): AboutMeMoreOptionsAction
}
