/*
 * Reports the journey landing screen's analytics: a screen loaded event for each tab, plus button
 * clicked events for the points pill, dashboard, profile and tab buttons. Most methods build a
 * generic event map from ExperienceAnalyticsConstants with the health journey product area, but
 * the two dashboard-from-tab methods use prebuilt JourneyEvents factories instead. Tab taps map
 * the current JourneyExperienceLandingTab to its screen name through a private extension, so every
 * tab enum value needs a matching Screens constant.
 */
package life.league.healthjourney.experience.analytics

import life.league.analytics.JourneyEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab

internal class ExperienceLandingAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * The four screen loaded methods share one shape and differ only in screen_name, except that
     * the explore one also adds campaign counts.
     */
    fun trackActivitiesScreenLoaded() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "screen loaded",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_ACTIVITIES,
                )
            )
        )
    }

    fun trackProgressScreenLoaded() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "screen loaded",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_PROGRESS,
                )
            )
        )
    }

    fun trackHistoryScreenLoaded() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "screen loaded",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_HISTORY,
                )
            )
        )
    }

    /**
     * The counts go into the map as Int values, not strings; a null campaignLimit, for example
     * activeCampaign 2 with no limit, is put in as null under num_health_campaign_limit.
     */
    fun trackExploreScreenLoaded(activeCampaign: Int, campaignLimit: Int?) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "screen loaded",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_EXPLORE,
                    ExperienceAnalyticsConstants.Parameters.NUM_HEALTH_CAMPAIGN_ACTIVE to activeCampaign,
                    ExperienceAnalyticsConstants.Parameters.NUM_HEALTH_CAMPAIGN_LIMIT to campaignLimit,
                )
            )
        )
    }

    /**
     * Only this method and the dashboard button add a sub_product_area; here it is rewards, on the
     * activities screen.
     */
    fun trackPointsPillButtonClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "sub_product_area" to ExperienceAnalyticsConstants.Parameters.REWARDS,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_ACTIVITIES,
                    "detail" to ExperienceAnalyticsConstants.Parameters.NAVIGATE_TO_POINTS_BALANCE,
                )
            )
        )
    }

    /**
     * Uses the general health journey screen name rather than a tab's, unlike the tab-specific
     * dashboard events below.
     */
    fun trackViewAboutMeDashboardButtonClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "sub_product_area" to ExperienceAnalyticsConstants.Parameters.DASHBOARD,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY,
                    "detail" to ExperienceAnalyticsConstants.Parameters.NAVIGATE_TO_HEALTH_DASHBOARD,
                )
            )
        )
    }

    /**
     * The name and parameters of this event come from the JourneyEvents factory, not from this
     * file.
     */
    fun trackHealthDashboardClickedFromActivities() {
        analyticsTracker.track(
            event = JourneyEvents.buttonClickedHealthJourneyActivitiesNavigateToHealthDashboard()
        )
    }

    fun trackHealthDashboardClickedFromProgress() {
        analyticsTracker.track(
            event = JourneyEvents.buttonClickedHealthJourneyProgressNavigateToHealthDashboard()
        )
    }

    fun trackViewMyProfileButtonClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_PROGRESS,
                    "detail" to ExperienceAnalyticsConstants.Parameters.VIEW_MY_PROFILE
                )
            )
        )
    }

    /**
     * tabName is the tapped tab's label and is sent as detail, while currentTab gives the
     * screen_name of the tab shown when the tap happens; a null currentTab puts null as
     * screen_name.
     */
    fun trackTabButtonClicked(
        tabName: String,
        currentTab: JourneyExperienceLandingTab?,
    ) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to currentTab?.toScreenName(),
                    "detail" to tabName,
                )
            )
        )
    }

    /**
     * The when must cover every JourneyExperienceLandingTab value to compile as an expression, so
     * adding a tab requires a branch here; for example HISTORY maps to health journey history.
     */
    private fun JourneyExperienceLandingTab.toScreenName(): String =
        when (this) {
            JourneyExperienceLandingTab.ACTIVITIES -> ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_ACTIVITIES
            JourneyExperienceLandingTab.PROGRESS -> ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_PROGRESS
            JourneyExperienceLandingTab.HISTORY -> ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_HISTORY
            JourneyExperienceLandingTab.EXPLORE -> ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_EXPLORE
        }
}
