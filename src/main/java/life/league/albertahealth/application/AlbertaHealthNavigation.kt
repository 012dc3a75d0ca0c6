/*
 * Implements the app's CoreNavigation as a singleton that handles only deep links. Both
 * navigateToDeeplink overloads end in a BasicCoreNavigation built over one shared
 * CompositeDeepLinker, and addDeeplinker appends to that linker's list, so linkers added earlier
 * are seen by every later navigation. The target-based methods log an error and refuse: one
 * returns false, the other throws.
 */
package life.league.albertahealth.application

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import javax.inject.Inject
import javax.inject.Singleton
import life.league.core.navigation.BasicCoreNavigation
import life.league.core.navigation.CompositeDeepLinker
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log

@Singleton
class AlbertaHealthNavigation @Inject constructor(
    private val compositeDeeplinker: CompositeDeepLinker = CompositeDeepLinker()
): CoreNavigation {
    /**
     * After logging, always returns false, so callers see every target-based navigation as
     * unhandled.
     */
    override fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        setRootNavigation: Boolean,
        enterAnim: Int?,
        exitAnim: Int?,
        navController: NavController?
    ): Boolean {
        Log.e(TAG, "handleNavigation had been deprecated")
        return false
    }

    /**
     * Builds a new BasicCoreNavigation on each call over the shared linker, so it sees every deep
     * linker added so far; all arguments pass through unchanged and its Boolean result is
     * returned.
     */
    override fun navigateToDeeplink(
        activity: Activity,
        uri: Uri,
        openBrowserIfUnsupported: Boolean,
        setRootNavigation: Boolean,
        enterAnim: Int?,
        exitAnim: Int?,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean =
        BasicCoreNavigation(compositeDeeplinker).navigateToDeeplink(
            activity = activity,
            uri = uri,
            openBrowserIfUnsupported = openBrowserIfUnsupported,
            setRootNavigation = setRootNavigation,
            enterAnim = enterAnim,
            exitAnim = exitAnim,
            navController = navController,
            navOptions = navOptions
        )

    /**
     * String form: parses the url into a Uri and delegates to the Uri overload with every other
     * argument unchanged.
     */
    override fun navigateToDeeplink(
        activity: Activity,
        url: String,
        openBrowserIfUnsupported: Boolean,
        setRootNavigation: Boolean,
        enterAnim: Int?,
        exitAnim: Int?,
        navController: NavController?,
        navOptions: NavOptions?
    ) = navigateToDeeplink(
            activity = activity,
            uri = Uri.parse(url),
            openBrowserIfUnsupported = openBrowserIfUnsupported,
            setRootNavigation = setRootNavigation,
            enterAnim = enterAnim,
            exitAnim = exitAnim,
            navController = navController,
            navOptions = navOptions
        )

    /**
     * Always throws UnsupportedOperationException with the url in its message, so no caller can
     * get a NavigationTarget from here.
     */
    override fun parseDeeplink(url: String): NavigationTarget {
        Log.e(TAG, "parseDeeplink not implemented yet")
        throw UnsupportedOperationException("parseDeeplink is not supported: $url")
    }

    override fun addDeeplinker(deepLinker: DeepLinker) {
        // Mutates the shared composite, so the added linker takes effect on the next deep-link
        // call.
        compositeDeeplinker.deepLinkers.add(deepLinker)
    }

    companion object {
        private const val TAG = "AlbertaHealthNavigation"
    }
}
