/*
 * Wraps the main page's menu entries; menuItems is a var, so the list can be swapped.
 */
package life.league.carehome.presentation.model

data class QuickActionMainPageUIModel(
    var menuItems: List<QuickActionMenuItemUIModel>
)
