/*
 * Matches rewards deep-link paths and hands them to NavigationRouter. Each RewardsPaths object
 * pairs a regex, tested against the URL path, with the canonical path its construct returns. The
 * internal entry point handles library, journey and points-dialog routes and passes anything else
 * to the DeepLinker override, which handles achievements and get-rewarded. Internal callers
 * therefore reach all five routes, while DeepLinker callers reach two. A matched route is rebuilt
 * as a full URI for the router, and a router failure is logged with the path.
 */
package life.league.rewards.core.navigation

import android.content.Context
import android.net.Uri
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.NavigationRouter
import life.league.core.util.Log
import life.league.core.util.NavigationUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class RewardsDeepLinker(private val navigationRouter: NavigationRouter) : DeepLinker {

    private companion object {
        const val DEFAULT_SCHEME = "https"

        const val DEFAULT_HOST = "app.internal.example"
    }

    /**
     * Each regex admits the path with or without the "/app" prefix, e.g. "/member/get-rewarded"
     * and "/app/member/get-rewarded". Its construct always yields the "/app" form.
     */
    sealed class RewardsPaths(path: Regex) : DeepLink(path) {
        object ViewAllAchievements : RewardsPaths(Regex("^(/app)?/member/achievements")) {
            override val construct: () -> String = { "/app/member/achievements" }
        }

        object HealthProgramLibrary : RewardsPaths(Regex("^(/app)?/member/health-programs")) {
            override val construct: () -> String = { "/app/member/health-programs" }
        }

        object RewardsPointsPillInfoDialog :
            RewardsPaths(Regex("^(/app)?/member/rewards-points-info-dialog")) {
            override val construct: () -> String = { "/app/member/rewards-points-info-dialog" }
        }

        object HealthJourneyActivities : RewardsPaths(Regex("^(/app)?/member/health-journey")) {
            override val construct: () -> String = { "/app/member/health-journey" }
        }

        object RedeemRewards : RewardsPaths(Regex("^(/app)?/member/get-rewarded")) {
            override val construct: () -> String = { "/app/member/get-rewarded" }
        }
    }

    internal fun navigateToDeepLinkInternally(
        context: Context,
        url: Uri,
        navController: NavController,
        navOptions: NavOptions? = null,
    ): Boolean {
        // The regexes test only the path from buildPath. The URI handed to the router is rebuilt
        // separately by buildUri, so it keeps scheme, host and query.
        val destination = buildPath(url)
        // A path outside these three routes is not rejected here; it goes to navigateToDeepLink,
        // which applies its own two-route check.
        return when {
            listOf(RewardsPaths.HealthProgramLibrary, RewardsPaths.HealthJourneyActivities, RewardsPaths.RewardsPointsPillInfoDialog).any {
                it.path.matches(destination)
            } -> {
                val navigated = navigationRouter.navigateToDeeplink(
                    buildUri(url),
                    navController
                )
                // A router failure is logged as an error with the destination path, and false
                // still reaches the caller.
                if (!navigated) {
                    Log.e(
                        "Rewards.Core",
                        "Couldn't navigate internally and safely to the requested deeplink. Internal error.",
                        null,
                        true,
                        mapOf("destination" to destination),
                        ":rewards:core"
                    )
                }
                navigated
            }

            else -> navigateToDeepLink(
                context,
                url,
                navController,
                navOptions
            )
        }
    }

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?,
    ): Boolean {
        val destination = buildPath(url)
        when {
            // A null controller returns false before any matching, so nothing is logged.
            navController == null -> return false
            listOf(RewardsPaths.ViewAllAchievements, RewardsPaths.RedeemRewards).any {
                it.path.matches(destination)
            } -> {
                val navigated = navigationRouter.navigateToDeeplink(buildUri(url), navController)
                if (!navigated) {
                    Log.e(
                        "Rewards.Core",
                        "Couldn't navigate safely to the requested deeplink. Internal error.",
                        null,
                        true,
                        mapOf("destination" to destination),
                        ":rewards:core"
                    )
                }
                // Paths matching neither route return false without logging, unlike router
                // failures.
                return navigated
            }

            else ->
                return false
        }
    }

    /**
     * A missing scheme or host falls back to DEFAULT_SCHEME or DEFAULT_HOST. For example, a bare
     * "/member/achievements" is rebuilt with https and the default host, the path from buildPath
     * and the original query.
     */
    private fun buildUri(url: Uri): Uri {
        val scheme = url.scheme ?: DEFAULT_SCHEME
        val host = url.host ?: DEFAULT_HOST
        val path = buildPath(url)
        val query = url.query
        return Uri.parse(NavigationUtils.constructUrl(scheme, host, path, query))
    }
}
