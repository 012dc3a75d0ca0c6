package life.league.core.navigation

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.deprecated.NavigationTarget

/**
 * Entry points for deeplink navigation from an activity. The Boolean results report whether the
 * navigation was handled, so callers can react when it is false. Deeplinkers added through
 * addDeeplinker are the handlers consulted for deeplinks.
 */
interface CoreNavigation {
    /**
     * Add the deeplink-ers
     * These are used to handle deeplinks if needed
     */
    fun addDeeplinker(deepLinker: DeepLinker)

    /**
     * Navigation for a given activity with routes/navigation targets
     */
    fun parseDeeplink(url: String): NavigationTarget

    /**
     * Navigates to an already parsed NavigationTarget. The animations and navController are
     * optional and default to null.
     */
    fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        setRootNavigation: Boolean,
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navController: NavController? = null
    ): Boolean

    /**
     * Navigation from an activity. Pass uri.
     * Url should be of the form: scheme://host/path?params
     * Url should represent the screen you want to go to or view
     */
    fun navigateToDeeplink(
        activity: Activity,
        uri: Uri,
        openBrowserIfUnsupported: Boolean,
        setRootNavigation: Boolean,
        enterAnim: Int?,
        exitAnim: Int?,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean

    /**
     * Navigation from an activity. Pass a url string.
     * Url should be of the form: scheme://host/path?params
     * Url should represent the screen you want to go to or view
     */
    fun navigateToDeeplink(
        activity: Activity,
        url: String, // should follow the form scheme://host/path?params
        // if we find no path, should we open the browser?
        openBrowserIfUnsupported: Boolean,
        // should we allow root navigation?
        setRootNavigation: Boolean,
        // pending navigation transitions
        enterAnim: Int? = null,
        exitAnim: Int? = null,
        navController: NavController? = null,
        navOptions: NavOptions? = null
    ): Boolean
}
