/*
 * Records health journey program analytics. Each extension function on AnalyticsTracker builds one
 * AnalyticsEventDataImpl from an event name and a parameter map, then passes it to track in a
 * single call. Keys and fixed values come from ProgramsAnalyticsConstants. Counts, limits and
 * program fields come from the arguments or from a HealthProgramsSections or HealthProgram. The
 * functions share no state and need no call order, and each builds its event fresh at call time.
 */
package life.league.healthjourney.programs.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsSections

/**
 * Takes the active count and the limit as plain Ints, unlike the section-based functions below, so
 * the caller decides which numbers are reported.
 */
fun AnalyticsTracker.trackProgramLimitBannerClick(
    numberOfActivePrograms: Int,
    programLimit: Int,
) {
    track(
        AnalyticsEventDataImpl(
            eventName = ProgramsAnalyticsConstants.EVENT_TYPE_BUTTON_CLICKED,
            parameters = mapOf(
                ProgramsAnalyticsConstants.PARAMETER_KEY_PRODUCT_AREA to ProgramsAnalyticsConstants.PRODUCT_AREA_HEALTH_JOURNEY,
                ProgramsAnalyticsConstants.PARAMETER_KEY_SCREEN_NAME to ProgramsAnalyticsConstants.SCREEN_NAME_HEALTH_JOURNEY_PROGRESS,
                ProgramsAnalyticsConstants.PARAMETER_KEY_DETAIL to ProgramsAnalyticsConstants.DETAIL_VIEW_HEALTH_CAMPAIGN_LIMIT_BANNER,
                ProgramsAnalyticsConstants.PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER to numberOfActivePrograms,
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER to programLimit
            )
        )
    )
}

/**
 * Screen-loaded event for the progress screen. The active count comes from
 * getNumberOfActivePrograms and the limit from programEnrollmentLimit, both read from the sections
 * at call time.
 */
fun AnalyticsTracker.viewHealthJourneyProgressActivePrograms(healthProgramsSections: HealthProgramsSections) {
    track(
        AnalyticsEventDataImpl(
            eventName = ProgramsAnalyticsConstants.EVENT_TYPE_SCREEN_LOADED,
            parameters = mapOf(
                ProgramsAnalyticsConstants.PARAMETER_KEY_SCREEN_NAME to ProgramsAnalyticsConstants.SCREEN_NAME_HEALTH_JOURNEY_PROGRESS,
                ProgramsAnalyticsConstants.PARAMETER_KEY_PRODUCT_AREA to ProgramsAnalyticsConstants.PRODUCT_AREA_HEALTH_JOURNEY,
                ProgramsAnalyticsConstants.PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER to healthProgramsSections.getNumberOfActivePrograms(),
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER to healthProgramsSections.programEnrollmentLimit,
            )
        )
    )
}

fun AnalyticsTracker.trackActiveProgramDetails(
    healthProgram: HealthProgram,
) {
    // The active flag parses as (activityStatusCounts?.active ?: 0) > 0, because the elvis
    // operator binds tighter than the comparison. Missing counts therefore report false. For
    // example, active = 2 reports true and active = 0 reports false.
    track(
        AnalyticsEventDataImpl(
            eventName = ProgramsAnalyticsConstants.EVENT_TYPE_BUTTON_CLICKED,
            parameters = mapOf(
                ProgramsAnalyticsConstants.PARAMETER_KEY_PRODUCT_AREA to ProgramsAnalyticsConstants.PRODUCT_AREA_HEALTH_JOURNEY,
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_ID to healthProgram.id,
                ProgramsAnalyticsConstants.PARAMETER_KEY_SCREEN_NAME to ProgramsAnalyticsConstants.SCREEN_NAME_HEALTH_JOURNEY_PROGRESS,
                ProgramsAnalyticsConstants.PARAMETER_KEY_DETAIL to ProgramsAnalyticsConstants.DETAIL_VIEW_HEALTH_CAMPAIGN,
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_NAME to healthProgram.name,
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_TYPE to healthProgram.campaignType,
                ProgramsAnalyticsConstants.PARAMETER_KEY_IS_ACTIVE_HEALTH_CAMPAIGN to (healthProgram.activityStatusCounts?.active ?: 0 > 0)
            )
        )
    )
}

/**
 * Same click event shape as the limit banner, but with the detail for starting more programs and
 * the button text as sub_detail, so different prompt buttons can be told apart within one event
 * type.
 */
fun AnalyticsTracker.trackProgressBannerPromptClick(
    buttonCtaText: String,
    numberOfActivePrograms: Int,
    programLimit: Int,
) {
    track(
        AnalyticsEventDataImpl(
            eventName = ProgramsAnalyticsConstants.EVENT_TYPE_BUTTON_CLICKED,
            parameters = mapOf(
                ProgramsAnalyticsConstants.PARAMETER_KEY_PRODUCT_AREA to ProgramsAnalyticsConstants.PRODUCT_AREA_HEALTH_JOURNEY,
                ProgramsAnalyticsConstants.PARAMETER_KEY_SCREEN_NAME to ProgramsAnalyticsConstants.SCREEN_NAME_HEALTH_JOURNEY_PROGRESS,
                ProgramsAnalyticsConstants.PARAMETER_KEY_DETAIL to ProgramsAnalyticsConstants.DETAIL_START_MORE_HEALTH_CAMPAIGNS,
                ProgramsAnalyticsConstants.PARAMETER_KEY_SUB_DETAIL to buttonCtaText,
                ProgramsAnalyticsConstants.PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER to numberOfActivePrograms,
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER to programLimit,
            )
        )
    )
}

fun AnalyticsTracker.trackSelectProgressTab(healthProgramsSections: HealthProgramsSections) {
    // Unlike the four events above, this one reports the activities screen as screen_name and uses
    // the navigation-tab event type, with "progress" in detail naming the selected tab.
    track(
        AnalyticsEventDataImpl(
            eventName = ProgramsAnalyticsConstants.EVENT_TYPE_NAVIGATION_TAB_CLICKED,
            parameters = mapOf(
                ProgramsAnalyticsConstants.PARAMETER_KEY_PRODUCT_AREA to ProgramsAnalyticsConstants.PRODUCT_AREA_HEALTH_JOURNEY,
                ProgramsAnalyticsConstants.PARAMETER_KEY_ACTIVE_HEALTH_CAMPAIGN_NUMBER to healthProgramsSections.getNumberOfActivePrograms(),
                ProgramsAnalyticsConstants.PARAMETER_KEY_HEALTH_CAMPAIGN_LIMIT_NUMBER to healthProgramsSections.programEnrollmentLimit,
                ProgramsAnalyticsConstants.PARAMETER_KEY_SCREEN_NAME to ProgramsAnalyticsConstants.SCREEN_NAME_HEALTH_JOURNEY_ACTIVITIES,
                ProgramsAnalyticsConstants.PARAMETER_KEY_DETAIL to ProgramsAnalyticsConstants.DETAIL_PROGRESS,
            )
        )
    )
}
