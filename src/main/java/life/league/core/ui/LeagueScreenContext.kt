/*
 * Gives a screen its incoming deeplink, if any, and a callback for sending navigation commands.
 */
package life.league.core.ui

import android.net.Uri

interface LeagueScreenContext {
    val onNavigationCommand: (NavigationCommand) -> Unit
    val deeplink: Uri?
}
