/*
 * Builds domain Campaign objects from two response shapes. A full CampaignItemResponse supplies
 * ids, text and progress counts through its program block, while the smaller CampaignInfo supplies
 * only id, name, type and the rewards flag. List items are mapped one to one, in order, through
 * the private item mapper, and both paths convert the raw campaign type with Campaign.Type.from.
 */
package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.CampaignInfo
import life.league.healthjourney.experience.data.models.response.CampaignItemResponse
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.domain.models.CampaignProgress
import life.league.healthjourney.experience.domain.models.HealthActivity

/**
 * The percentage and the total come straight from the program block, and the completed count is
 * read from its activityStatusCounts.
 */
private fun CampaignItemResponse.getCampaignProgress(): CampaignProgress {
    val progress = this.program
    return CampaignProgress(
        completedActivitiesProgress = progress.completedActivityProgressPercentage,
        numOfCompletedActivities = progress.activityStatusCounts.completed,
        totalActivities = progress.totalActivitiesCount,
    )
}

/**
 * Null when the item has no next activity.
 */
private fun CampaignItemResponse.getNextHealthActivity(): HealthActivity? =
    this.nextActivity?.toHealthActivity()

/**
 * A null CampaignInfo yields null. Otherwise, the fields CampaignInfo does not map are filled with
 * an empty description, zero progress counts and no next activity.
 */
fun CampaignInfo?.toCampaign(): Campaign? {
    return this?.let {
        return Campaign(
            id = this.id,
            title = this.name,
            description = "",
            progress = CampaignProgress(
                completedActivitiesProgress = 0,
                numOfCompletedActivities = 0,
                totalActivities = 0,
            ),
            nextActivity = null,
            type = Campaign.Type.from(this.campaignType),
            qualifiesForRewardsProgram = this.qualifiesForRewardProgram,

            )
    }
}

fun List<CampaignItemResponse>.toCampaigns() = this.map {
    it.toCampaign()
}

/**
 * Campaigns built from list items always have qualifiesForRewardsProgram false. Only the
 * CampaignInfo mapping carries the real flag.
 */
private fun CampaignItemResponse.toCampaign() =
    Campaign(
        id = this.program.programId,
        title = this.program.name,
        description = this.program.description,
        progress = this.getCampaignProgress(),
        nextActivity = this.getNextHealthActivity(),
        type = Campaign.Type.from(this.program.campaignType),
        qualifiesForRewardsProgram = false
    )
