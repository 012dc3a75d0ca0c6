/*
 * Builds the group section model for a campaign, wrapping children that the caller has already
 * mapped. map needs a non-empty campaign name and throws otherwise. The status message and the
 * points summary are each optional and become null when the campaign lacks the matching data.
 * Dates are formatted through the shared RewardsProgramDateMapper in the caller's time zone.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.mapper

import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

class GroupSectionUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {
    /**
     * Returns null when the campaign or its campaignProgress is absent. Current and threshold are
     * passed through unchanged, with no percentage computed here, unlike the tier mapper.
     */
    private fun getEarnedPoints(
        rewardsProgramCampaign: RewardsProgramCampaign?
    ) = rewardsProgramCampaign?.campaignProgress?.let {
        GroupSectionUIModel.EarnedPointUIModel(
            iconAsset = R.drawable.league_health_journey_rewardsprogram_points,
            iconUrl = it.iconUrl,
            text = R.plurals.health_journey_rewardsprogram_total_points,
            current = it.current,
            threshold = it.threshold
        )
    }

    /**
     * Copies completedComponentAttributes field by field without checking any of them, so null
     * icon, title or text values reach the UI model as they are.
     */
    private fun getStatusMessage(
        rewardsProgramCampaign: RewardsProgramCampaign?
    ) = rewardsProgramCampaign?.completedComponentAttributes?.let {
        GroupSectionUIModel.StatusMessageUIModel(
            titleIcon = it.iconUrl,
            titleText = it.title,
            description = it.richText
        )
    }

    /**
     * An empty name throws RewardsProgramMissingDataException.Parent. The children list is passed
     * on unchanged, so its order is the caller's order.
     */
    @Throws(RewardsProgramMissingDataException.Parent::class)
    fun map(
        campaign: RewardsProgramCampaign,
        children: List<HealthCampaignUIModel>,
        timeZone: String
    ): HealthCampaignUIModel = GroupSectionUIModel(
        title = campaign.name.takeIf { it.isNotEmpty() }
            ?: throw RewardsProgramMissingDataException.Parent(),
        description = campaign.richTextDescription,
        status = HealthCampaignUIModel.Status.get(campaign.status),
        statusMessage = getStatusMessage(campaign),
        earnedPoint = getEarnedPoints(campaign),
        date = dateMapper.map(campaign = campaign, timeZone = timeZone),
        children = children
    )
}
