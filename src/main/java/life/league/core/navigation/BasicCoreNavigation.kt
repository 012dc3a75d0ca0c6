/*
 * Routes a navigation request for an Activity, given as a Uri or a url string, first to the
 * registered deep linkers and then to a NavController. When a NavController is given and the
 * activity is a ComponentActivity, the request first goes through the configured route
 * interceptors in a NavControllerChain, and the last interceptor performs the navigation.
 * Otherwise navigation runs directly. The deep linkers live in one CompositeDeepLinker that
 * addDeeplinker appends to, so the order they are registered in decides which one is tried first.
 */
package life.league.core.navigation

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.configuration.Core
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.navigation.interceptor.NavControllerChain
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.util.NavigationUtils

class BasicCoreNavigation(
    private val compositeDeeplinker: CompositeDeepLinker = CompositeDeepLinker()
) : CoreNavigation {

    /**
     * Appended at the end, so a linker added later is asked only after every earlier one declines.
     */
    override fun addDeeplinker(deepLinker: DeepLinker) {
        compositeDeeplinker.deepLinkers.add(deepLinker)
    }

    /**
     * Falls back to an empty list when reading the interceptors from Core.configuration throws, so
     * navigation still runs with no interception.
     */
    private fun getNavInterceptors(): List<RouteInterceptor> {
        try {
            return Core.configuration.coreComponent.routeInterceptors
        } catch (t: Throwable) {
            // do nothing
        }
        return listOf()
    }

    /**
     * Returns true once a deep linker or the NavController handles the uri, and false if neither
     * does or navController is null.
     */
    private fun performNavigation(
        activity: Activity,
        uri: Uri,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean {
        var handled = false
        var uri = uri

        // first attempt deeplink
        if (compositeDeeplinker.navigateToDeepLink(activity, uri, navController, navOptions)) {
            handled = true
        } else if (!uri.isAbsolute) {
            uri.path?.let {
                uri =
                    Uri.parse(
                        NavigationUtils.constructUrl(
                            scheme = "https",
                            host = Core.commonData.appHostUrl,
                            pathLink = it,
                            queryParameters = uri.query
                        )
                    )
            }
        }
        // deep link returned false, so try to navigate with the uri on the nav controller
        if (!handled && navController?.navigateSafely(uri, navOptions) == true) {
            handled = true
        }

        return handled
    }

    // this is the entry point to kick off a navigation event
    override fun navigateToDeeplink(
        activity: Activity,
        uri: Uri,
        openBrowserIfUnsupported: Boolean,
        setRootNavigation: Boolean,
        enterAnim: Int?,
        exitAnim: Int?,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean {
        // if the navigation arguments are suitable to construct a navigation chain, do so.
        if (navController != null && activity is ComponentActivity) {
            return NavControllerChain(
                uri = uri,
                activity = activity,
                navController = navController,
                index = 0,
                interceptors = buildList<RouteInterceptor> {
                    // Configured interceptors come first and this navigation step last; it
                    // navigates to it.route() rather than the original uri.
                    addAll(getNavInterceptors())
                    add {
                        performNavigation(
                            activity = activity,
                            uri = it.route(),
                            navController = navController,
                            navOptions = navOptions
                        )
                    }
                }
            ).proceed(uri)
        } else {
            // Without a NavController or a ComponentActivity, interceptors are skipped and
            // navigation is attempted directly.
            return performNavigation(
                activity = activity, uri = uri, navController = navController, navOptions = navOptions
            )
        }
    }

    override fun parseDeeplink(
        url: String
    ): NavigationTarget {
        TODO("Remove this. it shouldnt be necessary")
    }

    override fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        setRootNavigation: Boolean,
        enterAnim: Int?,
        exitAnim: Int?,
        navController: NavController?
    ): Boolean {
        TODO("Shouldnt need this")
    }

    /**
     * Parses the string into a Uri and delegates to the Uri overload, so both entry points share
     * one path.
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
    ): Boolean = navigateToDeeplink(
        activity = activity,
        uri = Uri.parse(url),
        openBrowserIfUnsupported = openBrowserIfUnsupported,
        setRootNavigation = setRootNavigation,
        enterAnim = enterAnim,
        exitAnim = exitAnim,
        navController = navController,
        navOptions = navOptions
    )
}
