package life.league.healthjourney.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.configuration.Core
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.navigateSafely
import life.league.core.util.Log
import life.league.core.util.NavigationUtils

/**
 * Opens the health journey screens from their deep links. A link is taken only when its path is
 * one of HealthJourneyPaths; the destination itself is found through the navigation graph's deep
 * links.
 */
class HealthJourneyDeepLinker : DeepLinker {

    /**
     * Each pattern accepts the path with or without a leading /app; construct emits the form
     * without it. Paths with arguments also have a construct taking them.
     */
    sealed class HealthJourneyPaths(path: Regex) : DeepLink(path) {
        object Articles : HealthJourneyPaths(Regex("^(/app)?/member/articles$")) {
            override val construct: () -> String = { "/member/articles" }
        }

        object HealthJourney : HealthJourneyPaths(Regex("^(/app)?/member/health-journey$")) {
            override val construct: () -> String = { "/member/health-journey" }
        }

        object HealthPrograms : HealthJourneyPaths(Regex("^(/app)?/member/health-programs$")) {
            override val construct: () -> String = { "/member/health-programs" }
        }

        object HealthProgramsCategory : HealthJourneyPaths(Regex("^(/app)?/member/health-programs/category/[^/]+$")) {
            override val construct: () -> String = { "/member/health-programs/category" }

            fun construct(categoryId: String): String = "${construct()}/$categoryId"
        }

        object HealthProgramDetails : HealthJourneyPaths(Regex("^(/app)?/member/health-programs/(?!category/)[^/]+$")) {
            override val construct: () -> String = { "/member/health-programs" }

            fun construct(programId: String): String = "${construct()}/$programId"
        }

        object HealthProgramsProgress : HealthJourneyPaths(Regex("^(/app)?/member/health-progress$")) {
            override val construct: () -> String = { "/member/health-progress" }
        }

        object HealthActivities : HealthJourneyPaths(Regex("^(/app)?/member/health-activities$")) {
            override val construct: () -> String = { "/member/health-activities" }

            fun construct(showAppBar: Boolean): String = "${construct()}?showAppBar=$showAppBar"
        }

        object HealthJourneyActivityRouter : HealthJourneyPaths(Regex("^(/app)?/member/health-journey/activity/[^/]+$")) {
            override val construct: () -> String = { "/member/health-journey/activity" }

            /**
             * The campaign arguments are left out when null.
             */
            fun construct(activityId: String, activityType: String, campaignId: String?, campaignType: String?): String =
                Uri.parse("${construct()}/$activityId").buildUpon()
                    .appendQueryParameter("activityType", activityType)
                    .apply {
                        campaignId?.let { appendQueryParameter("campaignId", it) }
                        campaignType?.let { appendQueryParameter("campaignType", it) }
                    }
                    .build()
                    .toString()
        }

        object MissedActivitiesHistory : HealthJourneyPaths(Regex("^(/app)?/member/health-journey/missed-activities$")) {
            override val construct: () -> String = { "/member/health-journey/missed-activities" }
        }

        object StandaloneActivities : HealthJourneyPaths(Regex("^(/app)?/member/health-journey/standalone-activities$")) {
            override val construct: () -> String = { "/member/health-journey/standalone-activities" }
        }
    }

    private val paths: List<HealthJourneyPaths>
        get() = listOf(
            HealthJourneyPaths.Articles,
            HealthJourneyPaths.HealthJourney,
            HealthJourneyPaths.HealthPrograms,
            HealthJourneyPaths.HealthProgramsCategory,
            HealthJourneyPaths.HealthProgramDetails,
            HealthJourneyPaths.HealthProgramsProgress,
            HealthJourneyPaths.HealthActivities,
            HealthJourneyPaths.HealthJourneyActivityRouter,
            HealthJourneyPaths.MissedActivitiesHistory,
            HealthJourneyPaths.StandaloneActivities,
        )

    /**
     * A null navController or a path that is not a health journey path returns false, so another
     * deep linker can take the link.
     */
    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?,
    ): Boolean {
        val destination = buildPath(url)
        if (navController == null || paths.none { it.path.matches(destination) }) {
            return false
        }
        // the graph's deep links carry a scheme and host: a bare path gets the app's, as BasicCoreNavigation gives it
        val link = if (url.isAbsolute) url else Uri.parse(
            NavigationUtils.constructUrl(scheme = "https", host = Core.commonData.appHostUrl, pathLink = destination, queryParameters = url.query)
        )
        val navigated = navController.navigateSafely(link, navOptions)
        if (!navigated) {
            Log.e(
                "HealthJourney",
                "Couldn't navigate safely to the requested deeplink.",
                null,
                true,
                mapOf("destination" to destination),
            )
        }
        return navigated
    }
}
