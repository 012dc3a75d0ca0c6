/*
 * Builds the tier section model for a campaign, wrapping the children the caller has already
 * mapped. map needs a non-empty campaign name and fails fast otherwise. The progress bar value is
 * derived from campaign progress as a percentage of the threshold. A congratulations message is
 * attached only when the completion attributes carry both an icon and rich text.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.mapper

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel

class TierSectionUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {

    /**
     * Both the icon URL and rich text must pass isNotNullOrEmpty, otherwise the result is null.
     * The title in these attributes is not used here.
     */
    private fun getCongratsMessage(
        healthCampaign: RewardsProgramCampaign?
    ) = healthCampaign?.completedComponentAttributes?.takeIf {
        it.iconUrl.isNotNullOrEmpty() && it.richText.isNotNullOrEmpty()
    }?.let {
        TierSectionUIModel.CongratsMessageUIModel(
            icon = it.iconUrl,
            description = it.richText
        )
    }

    private fun getEarnedPoints(
        healthCampaign: RewardsProgramCampaign?
    ) = healthCampaign?.campaignProgress?.let {
        // The division is done in Float. For example, current 250 and threshold 1000 give 25.0.
        // The result is not clamped, so 1200 of 1000 gives 120.0. A zero threshold gives Infinity,
        // or NaN when current is also 0, instead of throwing.
        val percent = (it.current.toFloat() * MAX_PERCENT) / it.threshold
        TierSectionUIModel.ProgressUIModel(
            iconRes = R.drawable.league_health_journey_rewardsprogram_points,
            iconURL = it.iconUrl,
            earnedPoints = it.current,
            pointsCap = it.threshold,
            textRes = R.plurals.health_journey_rewardsprogram_total_points,
            progress = percent
        )
    }

    /**
     * An empty name throws RewardsProgramMissingDataException.Parent before any other field is
     * built. The children list is passed through unchanged.
     */
    @Throws(RewardsProgramMissingDataException.Parent::class)
    fun map(
        campaign: RewardsProgramCampaign,
        children: List<HealthCampaignUIModel>,
        timeZone: String
    ): HealthCampaignUIModel = TierSectionUIModel(
        title = campaign.name.takeIf { it.isNotEmpty() }
            ?: throw RewardsProgramMissingDataException.Parent(),
        description = campaign.richTextDescription,
        progress = getEarnedPoints(campaign),
        congratsMessage = getCongratsMessage(campaign),
        status = HealthCampaignUIModel.Status.get(campaign.status),
        date = dateMapper.map(campaign = campaign, timeZone = timeZone),
        children = children
    )

    /**
     * MAX_PERCENT is the scale factor that turns the current/threshold ratio into a 0–100 style
     * percentage.
     */
    private companion object {
        const val MAX_PERCENT = 100
    }
}
