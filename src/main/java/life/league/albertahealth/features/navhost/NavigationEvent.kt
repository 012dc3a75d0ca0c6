/*
 * Converts a tab navigation request into NavOptions; with the defaults, switching tabs pops back
 * to the graph's start destination while saving and later restoring each tab's back stack.
 */
package life.league.albertahealth.features.navhost

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import life.league.albertahealth.features.navhost.provider.TabNavItem

/**
 * Builds NavOptions to navigate from a [TabNavItem] destination.
 */
data class NavigationEvent(
    val launchSingleTop: Boolean = true,
    val shouldRestoreState: Boolean = true,
    val shouldSaveStateWhenPopUp: Boolean = true,
    val shouldPopUpToStartDestination: Boolean = true,
    val popUpInclusive: Boolean = false,
    val tabNavItem: TabNavItem,
) {
    fun getNavOptions(navController: NavController) = navOptions {
        // Qualified because inside the builder a bare launchSingleTop means the builder's own
        // property and would just assign it to itself.
        launchSingleTop = this@NavigationEvent.launchSingleTop
        restoreState = shouldRestoreState
        if (shouldPopUpToStartDestination) {
            popUpTo(navController.graph.findStartDestination().id) {
                inclusive = popUpInclusive
                saveState = shouldSaveStateWhenPopUp
            }
        }
    }
}
