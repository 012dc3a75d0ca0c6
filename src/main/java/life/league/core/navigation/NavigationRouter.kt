/*
 * Runs a deep link URI through a chain of RouteInterceptor instances and then hands it to the
 * NavController. The chain holds the constructor-supplied interceptors, then those from core
 * configuration, then a terminal step. That last step turns a relative route into an https URI on
 * the app host. Each interceptor gets a NavControllerChain and either returns its own result or
 * calls proceed with a route, which may be rewritten. navigateWithBrowserSupport opens the URI
 * with an ACTION_VIEW intent when the chain returns false. navigateToDirections navigates by
 * action id and skips the interceptors.
 */
package life.league.core.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import life.league.core.configuration.Core
import life.league.core.navigation.interceptor.NavControllerChain
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.util.Log

public open class NavigationRouter(
    private val appHostUrl: String,
    interceptors: List<RouteInterceptor> = emptyList(),
) {

    /**
     * Resolve the active [RouteInterceptor] instances at runtime from
     * [CoreComponent], combined with instances passed programmatically.
     */
    private val internalInterceptors: List<RouteInterceptor> by lazy {
        // If reading the configured interceptors throws for any reason, an empty list is used, so
        // navigation still runs with the programmatic interceptors only; the lazy block runs once,
        // so the result is fixed after the first deep link.
        val registered = runCatching { Core.configuration.coreComponent.routeInterceptors }.getOrElse { emptyList() }

        // Combine the instances passed programmatically with interceptors provided by configuration.
        interceptors + registered
    }

    private val internalAppHostUrl: String get() {
        // A non-empty constructor host always wins; an empty one is read from Core.commonData on
        // every access rather than cached.
        return appHostUrl.ifEmpty { Core.commonData.appHostUrl }
    }

    /**
     * Both secondary constructors pass an empty host, so those routers always take the host from
     * Core.commonData.
     */
    public constructor() : this("", emptyList())

    public constructor(interceptors: List<RouteInterceptor>) : this("", interceptors)

    /**
     * Returns false without running any interceptor when navController is null; otherwise returns
     * whatever the chain returns.
     */
    public open fun navigateToDeeplink(uri: Uri, navController: NavController?, navOptions: NavOptions? = null): Boolean {
        if (navController == null) return false

        // The list is rebuilt on every call because the terminal interceptor captures this call's
        // navController and navOptions; it must stay last, since it never calls proceed.
        val allInterceptors = buildList {
            addAll(internalInterceptors)
            // Terminal interceptor: resolves relative routes against the app host and navigates.
            add(RouteInterceptor { chain ->
                val routeUri = chain.route()
                try {
                    val uri = if (routeUri.isAbsolute) routeUri else {
                        routeUri.buildUpon().scheme("https").authority(internalAppHostUrl).build()
                    }

                    // NavController throws IllegalArgumentException when no destination in the
                    // graph matches the deep link; catching it turns that into false, which the
                    // browser fallback relies on.
                    navController.navigate(uri, navOptions)
                    Log.i(TAG, "Navigation route Deep link: $uri", logToCrashReporter = true)
                    true
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "Navigation route Error", e, logToCrashReporter = true)
                    false
                } catch (e: UnsupportedOperationException) {
                    // Logs the route as it reached the terminal step, which may differ from the
                    // URI first passed in if an interceptor rewrote it.
                    Log.e(TAG, "Failed to build uri", metaData = mapOf("uri" to routeUri.toString()))
                    false
                }
            })
        }

        // The chain starts at index 0 with the incoming URI; getActivity throws before any
        // interceptor runs if the controller's context is not backed by a ComponentActivity.
        return NavControllerChain(uri, getActivity(navController.context), navController, 0, allInterceptors)
            .proceed(uri)
    }

    public open fun navigateToDirections(navDirections: NavDirections?, navController: NavController?, navOptions: NavOptions? = null): Boolean {
        // Returns true whenever a controller is present, including when navDirections is null and
        // nothing is navigated.
        if (navController == null) return false
        navDirections?.let {
            navController.navigate(it.actionId, it.arguments, navOptions)
        }
        return true
    }

    public open fun navigateWithBrowserSupport(
        uri: Uri,
        navController: NavController?,
        navOptions: NavOptions? = null,
        context: Context
    ): Boolean {
        // False here covers a null controller, an interceptor that stopped the chain, and a link
        // with no matching destination; all of them fall through to the external intent.
        val navigated = navigateToDeeplink(uri, navController, navOptions)

        if (!navigated) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an
                // activity.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, e.toString(), logToCrashReporter = true)
                return false
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, e.toString(), logToCrashReporter = true, metaData = mapOf("uri" to uri.toString()))
                return false
            }
        }
        return true
    }

    private fun getActivity(context: Context): ComponentActivity {
        // Follows baseContext through nested ContextWrapper layers until a context is not a
        // wrapper, and takes the first ComponentActivity found.
        return generateSequence(context) { ctx -> (ctx as? ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().firstOrNull()
            ?: throw IllegalStateException(
                "Expected Context to be androidx.activity.ComponentActivity, but got ${context::class.java.name}"
            )
    }

    private companion object {
        private const val TAG = "NavigationRouter"
    }

}
