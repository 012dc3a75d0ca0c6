/*
 * Searches a navigation graph in iteration order, going depth-first, and returns the first
 * destination that has a deeplink matching the URI, or null if none matches.
 */
@file:JvmName("LeagueComposableFragmentKt")

package life.league.core.ui.interop

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

internal fun NavGraph.findByDeepLink(deeplink: Uri): NavDestination? {
    for (destination in this) {
        // A nested graph is searched rather than matched, so its own deeplinks are never checked
        // and the graph itself is never returned.
        val matchingDestination = when (destination) {
            is NavGraph -> destination.findByDeepLink(deeplink)
            else -> destination.takeIf { it.hasDeepLink(deeplink) }
        }
        if (matchingDestination != null) {
            return matchingDestination
        }
    }
    return null
}
