/*
 * Holds the nav host's bottom bar visibility and selected tab.
 */
package life.league.albertahealth.features.navhost

import life.league.albertahealth.features.navhost.provider.TabNavItem

data class AlbertaHealthNavHostState(
    val bottomNavShown: Boolean = true,
    val currentSelectedItem: Int = 0,
    val tabNavItems: Set<TabNavItem> = emptySet()
) {
    /**
     * Indexes the set's iteration order; with the default empty set this throws.
     */
    fun getCurrentTabNavItem() = tabNavItems.elementAt(currentSelectedItem)
}
