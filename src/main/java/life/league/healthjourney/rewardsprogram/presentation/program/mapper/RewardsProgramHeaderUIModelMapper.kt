/*
 * Maps a campaign onto the header model, formatting its start, end and completion dates through
 * RewardsProgramDateMapper.format in the given time zone. The program image is the one required
 * field: without a campaign or its image, map throws RewardsProgramMissingDataException.Header
 * instead of returning a partial header.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.mapper

import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel

class RewardsProgramHeaderUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {

    /**
     * Builds the completion message from the completed component attributes;
     * no message is built for campaigns with tiers.
     */
    private fun RewardsProgramCampaign.buildCompletionStatusMessage(hasTiers: Boolean) =
        if (!hasTiers && completedComponentAttributes?.richText != null)
            /**
             * The null check on richText above lets it be used directly as the description.
             */
            RewardsProgramHeaderUIModel.StatusMessage(
                description = completedComponentAttributes.richText,
                iconUrl = completedComponentAttributes.iconUrl
            )
        else null


    @Throws(
        RewardsProgramMissingDataException.Header::class
    )
    /**
     * The programType icon and title fall back to empty strings, while completionDate is passed to
     * format even when the campaign has none, leaving that case to format.
     */
    fun map(
        campaign: RewardsProgramCampaign?,
        timeZone: String
    ): RewardsProgramHeaderUIModel =
        campaign?.programImage?.let {
            // Inside the reward block it is the campaign progress, not the image URL of the outer
            // it; displayGlobalProgress turns null into false, and reward stays null when the
            // campaign has no progress.
            RewardsProgramHeaderUIModel(
                title = campaign.name,
                startDate = dateMapper.format(campaign.startDate, timeZone),
                endDate = dateMapper.format(campaign.endDate, timeZone),
                completionDate = dateMapper.format(campaign.completionDate, timeZone),
                status = RewardsProgramHeaderUIModel.Status.get(campaign.status),
                displayGlobalProgress = campaign.displayGlobalProgress == true,
                imageUrl = it,
                reward = campaign.campaignProgress?.let {
                    // current maps to earnedValue and threshold to availableValue, so 100 points
                    // earned toward 250 gives earnedValue 100 and availableValue 250.
                    RewardsProgramHeaderUIModel.Reward(
                        iconUrl = it.iconUrl.toString(),
                        earnedValue = it.current,
                        availableValue = it.threshold
                    )
                },
                programType = RewardsProgramHeaderUIModel.RewardsProgramType(
                    iconUrl = campaign.programHeaderIcon.orEmpty(),
                    title = campaign.programHeader.orEmpty()
                ),
                statusMessage = campaign.buildCompletionStatusMessage(campaign.isTier)
            )
        } ?: throw RewardsProgramMissingDataException.Header()
}
