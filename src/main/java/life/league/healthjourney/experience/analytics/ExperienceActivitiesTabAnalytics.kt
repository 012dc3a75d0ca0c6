/*
 * Sends analytics events for taps on the activities tab of the health journey, passing each one to
 * the injected tracker. Header and explore-library taps build a generic button clicked event from
 * ExperienceAnalyticsConstants, while an activity tap goes through a prebuilt ActivitiesEvents
 * factory.
 */
package life.league.healthjourney.experience.analytics

import life.league.analytics.ActivitiesEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityAnalyticsData

class ExperienceActivitiesTabAnalytics(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * The tapped header's url is sent unchanged under the URL key, next to the fixed activities
     * screen name and the header detail.
     */
    fun trackActivitiesStackHeaderClicked(url: String) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_ACTIVITIES,
                    "detail" to ExperienceAnalyticsConstants.Parameters.HEADER,
                    "URL" to url,
                )
            )
        )
    }

    /**
     * Null campaign, status and type fields are replaced by empty strings before they reach the
     * event factory, so a missing campaignType is sent as "".
     */
    fun trackActivityClicked(healthActivityAnalyticsData: HealthActivityAnalyticsData) {
        val activityID = healthActivityAnalyticsData.activityId
        val activityName = healthActivityAnalyticsData.activityName
        val campaignId = healthActivityAnalyticsData.campaignId ?: ""
        val campaignName = healthActivityAnalyticsData.campaignName ?: ""
        val campaignType = healthActivityAnalyticsData.campaignType ?: ""
        val activityStatus = healthActivityAnalyticsData.activityStatus ?: ""
        val activityType = healthActivityAnalyticsData.activityType ?: ""

        // Card index, section header and question id are always sent as empty strings from this
        // method.
        analyticsTracker.track(
            ActivitiesEvents.buttonClickedHealthJourneyHistoryNavigateToActivitiesItem(
                healthCampaignActivityId = activityID,
                healthCampaignActivityName = activityName,
                cardIndex = "",
                sectionHeader = "",
                questionId = "",
                healthCampaignId = campaignId,
                healthCampaignName = campaignName,
                healthCampaignType = campaignType,
                healthCampaignActivityStatus = activityStatus,
                healthCampaignActivityType = activityType
            )
        )
    }

    /**
     * Carries no activity or campaign data, and only the explore library detail tells it apart
     * from the header tap event.
     */
    fun trackExploreLibraryButtonClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_ACTIVITIES,
                    "detail" to ExperienceAnalyticsConstants.Parameters.EXPLORE_LIBRARY,
                )
            )
        )
    }
}
