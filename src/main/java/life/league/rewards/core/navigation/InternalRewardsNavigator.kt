/*
 * Sends rewards screens through RewardsDeepLinker by parsing fixed in-app paths into URIs. The
 * journey and library methods first pop the back stack to the graph's start destination, while the
 * others push onto the current stack. A CTA destination ending in the library suffix, with CTA
 * text present, is tracked in analytics and then opened through that library route. Any other CTA
 * destination goes to the deep linker's public entry point.
 */
package life.league.rewards.core.navigation

import android.net.Uri
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.analytics.trackProgramLibraryViewed
import androidx.navigation.NavController

class InternalRewardsNavigator(
    private val deepLinker: RewardsDeepLinker,
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * The back stack is cleared down to the graph's start destination before navigating, and both
     * journey and library navigation do this.
     */
    fun navigateToHealthJourney(navController: NavController) {
        navController.popBackStack(navController.graph.startDestinationId, false)
        navigateToDeepLink(navController, RewardsDeepLinker.RewardsPaths.HealthJourneyActivities.construct())
    }

    fun navigateToHealthProgramLibrary(navController: NavController) {
        navController.popBackStack(navController.graph.startDestinationId, false)
        navigateToDeepLink(navController, RewardsDeepLinker.RewardsPaths.HealthProgramLibrary.construct())
    }

    fun navigateToCtaDestination(
        navController: NavController,
        destination: String,
        ctaText: String?,
    ) {
        when {
            // Both conditions must hold. For example, "/app/member/health-programs" with null
            // ctaText falls to the else branch, which skips analytics and the back-stack pop. That
            // public entry point then returns false, because it matches only the achievements and
            // get-rewarded paths.
            ctaText != null && destination.endsWith(HEALTH_PROGRAM_LIBRARY_SUFFIX) -> {
                analyticsTracker.trackProgramLibraryViewed(ctaText)
                navigateToHealthProgramLibrary(navController)
            }

            else -> deepLinker.navigateToDeepLink(
                navController.context,
                Uri.parse(destination),
                navController
            )
        }
    }

    fun navigateToViewAllAchievements(navController: NavController) {
        navigateToDeepLink(navController, RewardsDeepLinker.RewardsPaths.ViewAllAchievements.construct())
    }

    fun navigateToRedeemRewards(navController: NavController) {
        navigateToDeepLink(navController, RewardsDeepLinker.RewardsPaths.RedeemRewards.construct())
    }

    fun showPointsInfoDialog(navController: NavController) {
        navigateToDeepLink(
            navController,
            RewardsDeepLinker.RewardsPaths.RewardsPointsPillInfoDialog.construct()
        )
    }

    /**
     * Uses the internal entry point so that library, journey and points-dialog paths reach the
     * router. Any other path falls back to the public matcher, and the Boolean result is dropped
     * here.
     */
    private fun navigateToDeepLink(navController: NavController, destination: String) {
        deepLinker.navigateToDeepLinkInternally(
            context = navController.context,
            url = Uri.parse(destination),
            navController = navController
        )
    }

    private companion object {
        const val HEALTH_PROGRAM_LIBRARY_SUFFIX = "/health-programs"
    }
}
