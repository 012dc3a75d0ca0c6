/*
 * Builds the footer only when the campaign has ended component attributes and the date mapper's
 * moment lies strictly between endDate and visibilityEndDate, returning null otherwise; missing
 * title, body or icon become empty strings.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.mapper

import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramFooterUIModel

class RewardsProgramFooterUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {

    fun map(campaign: RewardsProgramCampaign) =
        campaign.endedComponentAttributes
            ?.takeIf { dateMapper.isCurrentDateInBetween(campaign.endDate, campaign.visibilityEndDate) }
            ?.let {
                RewardsProgramFooterUIModel(
                    title = it.title.orEmpty(),
                    body = it.richText.orEmpty(),
                    image = it.iconUrl.orEmpty()
                )
            }
}
