/*
 * Exposes health journey navigation as NavController extensions. Most of them take a URI from
 * HealthJourneyNavigation and pass it to navigateSafely. The single-activity route goes through
 * NavigationRouter instead. A separate helper builds the query string for the program-limit
 * dialog. The JvmName annotation sets the facade class name that Java callers use.
 */
@file:JvmName("HealthJourneyNavigationKt")

package life.league.healthjourney.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

/**
 * Builds the deeplink for the health programs limit dialog.
 *
 * Generate: /health-programs-limit-dialog?title=Health Programs Limit Reached&description=This is a test description
 */
fun buildHealthProgramsLimitDialogDeeplink(title: String, description: String): String {
    // appendQueryParameter percent-encodes each value, so a title like "A&B" becomes A%26B and
    // cannot split into extra parameters. The result is a relative path with no scheme or host.
    return "/health-programs-limit-dialog".toUri().buildUpon()
        .appendQueryParameter("title", title)
        .appendQueryParameter("description", description)
        .build()
        .toString()
}

/**
 * Navigate to the Health Activities screen.
 *
 * @return true if successful and false if not
 */
fun NavController.navigateToHealthActivities(showAppBar: Boolean = false) =
    navigateSafely(
        HealthJourneyNavigation.HEALTH_ACTIVITIES(showAppBar)
    )

/**
 * When arguments are omitted, the activity type falls back to UNKNOWN and the campaign fields are
 * null; these values reach the route builder unchanged.
 */
fun NavController.navigateToHealthActivity(
    activityId: String,
    activityType: String = HealthJourneyItemDetail.ActivityType.UNKNOWN.text,
    campaignId: String? = null,
    campaignType: String? = null
) = NavigationRouter().navigateToDeeplink(
    HealthJourneyNavigation.HEALTH_ACTIVITY_DETAILS(activityId, activityType, campaignId, campaignType),
    this,
)

/**
 * This is the only route here that forwards caller-supplied NavOptions, such as back stack
 * settings, to navigateSafely.
 */
fun NavController.navigateToHealthJourney(navOptions: NavOptions? = null) =
    navigateSafely(
        HealthJourneyNavigation.HEALTH_JOURNEY,
        navOptions,
    )

fun NavController.navigateToHealthProgram(programId: String) =
    navigateSafely(
        HealthJourneyNavigation.PROGRAM_DETAILS(programId),
    )

fun NavController.navigateToHealthProgramCategory(categoryId: String) =
    navigateSafely(
        HealthJourneyNavigation.PROGRAM_CATEGORY(categoryId),
    )

fun NavController.navigateToHealthPrograms() =
    navigateSafely(
        HealthJourneyNavigation.PROGRAM_LIBRARY,
    )

fun NavController.navigateToHealthProgress() =
    navigateSafely(
        HealthJourneyNavigation.PROGRAMS_PROGRESS,
    )
