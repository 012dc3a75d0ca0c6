/*
 * Assembles the full details screen model from one campaign by handing it to the header, overview,
 * progress and footer mappers and copying its raw fields into analytics.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.mapper

import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramAnalytics
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel

class RewardsProgramDetailsUIModelMapper(
    private val headerMapper: RewardsProgramHeaderUIModelMapper,
    private val overviewMapper: RewardsProgramOverviewUIModelMapper,
    private val progressMapper: RewardsProgramProgressUIModelMapper,
    private val footerMapper: RewardsProgramFooterUIModelMapper
) {

    /**
     * Analytics copies raw campaign fields.
     */
    private fun mapAnalytics(campaign: RewardsProgramCampaign) =
        RewardsProgramAnalytics(
            campaignName = campaign.name,
            campaignId = campaign.campaignId,
            campaignType = campaign.type,
            campaignStatus = campaign.status
        )

    /**
     * The listed exceptions come from the section mappers, not from this class; the header mapper,
     * for one, throws Header when the campaign has no program image.
     */
    @Throws(
        RewardsProgramMissingDataException.ActivityId::class,
        RewardsProgramMissingDataException.Header::class,
        RewardsProgramMissingDataException.Overview::class,
        RewardsProgramMissingDataException.Parent::class,
        RewardsProgramMissingDataException.Progress::class
    )
    /**
     * Arguments run in order, so a failing header mapper throws before the overview, progress and
     * footer mappers are called, and no partial model is returned.
     */
    fun map(
        campaign: RewardsProgramCampaign,
        userTimeZone: String
    ) = RewardsProgramDetailsUIModel(
        header = headerMapper.map(campaign, userTimeZone),
        overview = overviewMapper.map(campaign),
        progress = progressMapper.map(campaign, userTimeZone),
        footer = footerMapper.map(campaign),
        analytics = mapAnalytics(campaign)
    )
}
