/*
 * Routes a navigation request to an in-app deep link, a browser tab, the dialer or an email app.
 * It looks for a NavController in either of two host fragments, and without one it passes the
 * route on unchanged. Routes on a League host, or with no host, have a root path rewritten to
 * /home and proceed when the nav graph has a matching deep link. Otherwise web URLs open in a
 * custom tab, tel and mailto URIs start an external activity, and anything left proceeds
 * unchanged.
 */
package life.league.albertahealth.application.routeinterceptor

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.ACTION_SENDTO
import android.net.Uri
import android.util.Patterns
import java.util.function.Predicate
import life.league.albertahealth.R
import life.league.albertahealth.features.util.ChromeCustomTabsManager
import life.league.albertahealth.features.util.GetStringProvider
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.interceptor.RouteInterceptor

class DefaultRouteInterceptor(
    private val chromeCustomTabsManager: ChromeCustomTabsManager,
    private val stringProvider: GetStringProvider,
) : RouteInterceptor {

    /**
     * asPredicate matches when any part of the string fits the pattern, not only the whole string.
     */
    private val isWebUrlPredicate: Predicate<String> = Patterns.WEB_URL.asPredicate()

    private fun openChromeTab(activity: Activity, route: Uri): Boolean =
        chromeCustomTabsManager.launchUrl(activity, route)

    private fun sendEmail(
        activity: Activity,
        mailtoUri: Uri,
    ): Boolean = Intent(ACTION_SENDTO, mailtoUri).run {
        // If no installed app handles the intent, startActivity throws; this returns false instead
        // of crashing.
        try {
            activity.startActivity(this)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun dialNumber(
        activity: Activity,
        telUri: Uri,
    ): Boolean = Intent(ACTION_DIAL, telUri).run {
        // Same fallback as sendEmail: a missing dialer app gives false.
        try {
            activity.startActivity(this)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val navController = chain.activity()
            .findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: chain.activity()
                .findNavControllerSafely(R.id.app_nav_host_fragment)

        val route = chain.route()
        // Hosts compare case-insensitively, so an upper-case host still counts as internal.
        val leagueAppHost = setOf(stringProvider.getString(R.string.league_app_host), APP_INTERNAL_HOST)
        fun isLeagueDomain(value: String): Boolean = leagueAppHost.any { it.equals(value, ignoreCase = true) }
        // routes without a host are treated as internal
        val isLeagueHost = route.host?.isNotEmpty() != true || isLeagueDomain(route.host!!)

        if (navController == null) {
            return chain.proceed(route)
        }

        // make sure deep-link root url is /home
        val sanitizedRoute =
            if (isLeagueHost && route.path == ROOT_PATH) {
                route.buildUpon()
                    .path(HOME_PATH)
                    .build()
            } else {
                route
            }

        // if league deep-link is detected, proceed with the request
        if (isLeagueHost && navController.graph.hasDeepLink(sanitizedRoute)) {
            // The rewritten route goes on, not the original one.
            return chain.proceed(sanitizedRoute)
        }

        // otherwise check if the request is a valid Uri and load in the browser
        if (
            route.scheme != "mailto" &&
            isWebUrlPredicate.test(
                route.buildUpon()
                    .clearQuery()
                    .build()
                    .toString()
            )
        ) {
            // The query is cleared only for the URL test; the custom tab opens the full route with
            // its query.
            return openChromeTab(
                activity = chain.activity(),
                route = route
            )
        }

        // otherwise check if the request is a phone call
        if (route.scheme == "tel") {
            return dialNumber(
                activity = chain.activity(),
                telUri = route,
            )
        }

        // otherwise check if the request is an email
        if (route.scheme == "mailto") {
            return sendEmail(
                activity = chain.activity(),
                mailtoUri = route
            )
        }

        // Routes that match none of the handlers, such as other custom schemes, go on unchanged.
        return chain.proceed(route)
    }

    private companion object {
        const val ROOT_PATH = "/"
        const val HOME_PATH = "/home"
        const val APP_INTERNAL_HOST = "app.internal.example"
    }
}
