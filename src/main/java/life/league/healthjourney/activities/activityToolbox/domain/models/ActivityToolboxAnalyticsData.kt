/*
 * Holds the analytics fields for one toolbox activity at a given step, as filled by
 * toAnalyticsData. Every field defaults to zero, false or an empty string, so a record can be
 * built without arguments.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

data class ActivityToolboxAnalyticsData(
    val currentStep: Int = 0,
    val totalSteps: Int = 0,
    val activityStatus: String = "",
    val activityId: String = "",
    val activityType: String = "",
    val activityName: String = "",
    val isFotlActivity: Boolean = false,
    val campaignName: String = "",
    val campaignId: String = "",
    val userHealthCampaignId: String = "",
    val userHealthCampaignType: String = "",
    val userHealthCampaignCampaignId: String = "",
    val userHealthCampaignCampaignType: String = "",
    val questionId: String = "",
)
