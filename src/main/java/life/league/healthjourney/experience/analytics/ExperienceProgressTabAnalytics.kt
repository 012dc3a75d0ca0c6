/*
 * Reports taps on the progress tab: program cards, deep-linked program cards and the view all
 * achievements button. Plain program taps and the achievements button build generic button clicked
 * maps, while deep-linked taps use the JourneyEvents factory and take the campaign id from the
 * link.
 */
package life.league.healthjourney.experience.analytics

import life.league.analytics.JourneyEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

class ExperienceProgressTabAnalytics(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * campaignType may be null, and it is then put into the map as a null value.
     */
    fun trackProgramClicked(campaignName: String, campaignId: String, campaignType: String?) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.HEALTH_JOURNEY,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_PROGRESS,
                    "detail" to ExperienceAnalyticsConstants.Parameters.VIEW_HEALTH_CAMPAIGN,
                    ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_NAME to campaignName,
                    ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_ID to campaignId,
                    ExperienceAnalyticsConstants.Parameters.HEALTH_CAMPAIGN_TYPE to campaignType
                )
            )
        )
    }

    /**
     * The id is the text after the last slash, so a url ending in /campaigns/42 gives 42. A url
     * without a slash is sent whole, and one ending in a slash gives an empty id. Every other
     * field is sent as an empty string.
     */
    fun trackProgramWithDeeplinkClicked(url: String) {
        analyticsTracker.track(
            event = JourneyEvents.buttonClickedHealthJourneyProgressNavigateToCampaignsItem(
                healthCampaignId = url.substringAfterLast("/"),
                healthCampaignName = "",
                healthCampaignType = "",
                cardIndex = "",
                sectionHeader = "",
                healthCampaignStatus = ""
            )
        )
    }

    /**
     * Unlike the other events here, product_area is rewards, with achievements as the sub product
     * area.
     */
    fun trackViewAllAchievementsButtonClicked() {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                mapOf(
                    "product_area" to ExperienceAnalyticsConstants.Parameters.REWARDS,
                    "sub_product_area" to ExperienceAnalyticsConstants.Parameters.ACHIEVEMENTS,
                    "screen_name" to ExperienceAnalyticsConstants.Screens.HEALTH_JOURNEY_PROGRESS,
                    "detail" to ExperienceAnalyticsConstants.Parameters.VIEW_ALL_ACHIEVEMENTS,
                )
            )
        )
    }
}
