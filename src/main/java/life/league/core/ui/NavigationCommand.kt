/*
 * Lists the navigation requests a screen can send: pop the back stack, open a deeplink, or pop
 * back to a deeplinked destination.
 */
package life.league.core.ui

sealed interface NavigationCommand {
    data object Pop : NavigationCommand
    data class PushDeeplink(val deeplink: String) : NavigationCommand
    /**
     * With inclusive false the matched destination stays on top; true pops it as well.
     */
    data class PopUpToDeeplink(val deeplink: String, val inclusive: Boolean = false) : NavigationCommand
}
