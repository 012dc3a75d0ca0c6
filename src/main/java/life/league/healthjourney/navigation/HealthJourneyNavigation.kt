/*
 * Holds the deeplink URIs for the health journey screens, each built from a HealthJourneyPaths
 * entry. Routes with no arguments are Uri vals, built once when the object is first accessed.
 * Routes that need ids or flags are lambdas that build a new Uri on each call. Some routes are
 * prefixed with the internal base URL from HealthJourneySettings, while others stay relative
 * paths.
 */
package life.league.healthjourney.navigation

import android.net.Uri
import androidx.core.net.toUri
import life.league.healthjourney.navigation.HealthJourneyDeepLinker.HealthJourneyPaths
import life.league.healthjourney.settings.HealthJourneySettings

object HealthJourneyNavigation {
    private const val ENTRY_POINT_QUERY = "?isEntryPoint=true"

    val PROGRAM_LIBRARY: Uri =
        buildJourneyDeeplinkUrl(HealthJourneyPaths.HealthPrograms.construct())

    val PROGRAM_CATEGORY: (String) -> Uri =
        { categoryId ->
            Uri.parse(HealthJourneyPaths.HealthProgramsCategory.construct(categoryId))
        }

    val PROGRAM_DETAILS: (String) -> Uri =
        { programId -> Uri.parse(HealthJourneyPaths.HealthProgramDetails.construct(programId)) }

    /**
     * Uses the same path as VIEW_COMPLETED_ACTIVITIES_HISTORY plus the isEntryPoint flag, so the
     * two URIs differ only by that query.
     */
    val PROGRAMS_PROGRESS =
        buildJourneyDeeplinkUrl(
            HealthJourneyPaths.HealthProgramsProgress.construct() + ENTRY_POINT_QUERY,
        )

    /**
     * Because this is a lambda, it reads the internal base URL on every call rather than once at
     * object initialization.
     */
    val HEALTH_ACTIVITIES: (Boolean) -> Uri =
        {
            buildJourneyDeeplinkUrl(
                HealthJourneyPaths.HealthActivities.construct(it),
            )
        }

    val HEALTH_ACTIVITY_DETAILS: (
        activityId: String,
        activityType: String,
        campaignId: String?,
        campaignType: String?,
    ) -> Uri =
        { activityId, activityType, campaignId, campaignType ->
            HealthJourneyPaths.HealthJourneyActivityRouter.construct(
                activityId,
                activityType,
                campaignId,
                campaignType,
            ).toUri()
        }

    val HEALTH_JOURNEY: Uri = HealthJourneyPaths.HealthJourney.construct().toUri()

    val VIEW_COMPLETED_ACTIVITIES_HISTORY = buildJourneyDeeplinkUrl(
        HealthJourneyPaths.HealthProgramsProgress.construct()
    )

    val VIEW_MISSED_ACTIVITIES_HISTORY = buildJourneyDeeplinkUrl(
        HealthJourneyPaths.MissedActivitiesHistory.construct()
    )

    val STANDALONE_ACTIVITIES = buildJourneyDeeplinkUrl(
        HealthJourneyPaths.StandaloneActivities.construct()
    )

    /**
     * Joins the two strings directly, so no separator is added between the base URL and the path.
     */
    private fun buildJourneyDeeplinkUrl(path: String): Uri {
        return "${HealthJourneySettings.internalBaseUrl}$path".toUri()
    }
}
