package life.league.albertahealth.application.routeinterceptor

import android.annotation.SuppressLint
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import life.league.aboutme.R as aboutMeR
import life.league.albertahealth.R
import life.league.albertahealth.features.util.GetStringProvider
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.navigation.navigateSafely
import life.league.healthjourney.R as HealthJourneyR

class TopDestinationsRouteInterceptor(
    private val stringProvider: GetStringProvider
) : RouteInterceptor {
    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val route = chain.route()
        val navController = chain.activity()
            .findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: chain.activity()
                .findNavControllerSafely(R.id.app_nav_host_fragment)
            ?: return chain.proceed(route)

        val baseUrl = "https://${stringProvider.getString(R.string.league_app_host)}"
        val topDestinationGraphIds =
            listOf(
                R.id.care_services_nav_graph, // Care
                HealthJourneyR.id.health_journey_nav_graph, // My Health Journey
                aboutMeR.id.about_me_nav_graph // About Me
            )

        // Graphs missing from the current graph, or not NavGraphs, are skipped; the first match in
        // list order wins.
        val match =
            topDestinationGraphIds
                .mapNotNull { navController.graph.findNode(it) as? NavGraph }
                .firstOrNull { navGraph ->
                    val startDestination = navGraph.findStartDestination()
                    // check if first matched route for a given top destination graph
                    // matches the specified route uri
                    startDestination.hasDeepLink(Uri.parse(baseUrl + route.toString()))
                }

        // On a match the navigation result is returned; otherwise the chain continues with the
        // untouched route.
        return match?.let {
            navController.navigateSafely(
                Uri.parse(baseUrl + route.toString()),
                navOptions {
                    // Popping to the root graph without removing it clears every destination above
                    // it. State is saved only when the back stack holds at most two entries, so a
                    // size of 2 saves and 3 does not.
                    popUpTo(navController.graph.id) {
                        val shouldSaveState =
                            backstackDestinationsCount(navController) <= BACKSTACK_STATE_SAVE_THRESHOLD
                        saveState = shouldSaveState
                        inclusive = false
                    }
                }
            )
        } ?: chain.proceed(route)
    }

    /**
     * The suppression is for NavController.currentBackStack, a restricted API.
     */
    @SuppressLint("RestrictedApi")
    private fun backstackDestinationsCount(navController: NavController) =
        navController.currentBackStack.value.size

    private companion object {
        /**
         * Upper bound on back stack size, inclusive, for saving state while popping.
         */
        private const val BACKSTACK_STATE_SAVE_THRESHOLD = 2
    }
}
