/*
 * Builds the overview UI model for a campaign. Each optional part (rules, provider logo,
 * achievement, disclaimer) is built on its own, so a missing piece becomes null instead of
 * failing. map then combines them with the description text and throws
 * RewardsProgramMissingDataException.Overview when the result reports itself empty.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.mapper

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.AchievementData
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.CreatedByData
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.DisclaimerData
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel.ProgramRulesData

class RewardsProgramOverviewUIModelMapper {
    private fun buildAchievementData(
        campaign: RewardsProgramCampaign,
    ): AchievementData? {
        // All-or-nothing: returns null when the attributes are absent or when any of title, icon
        // URL or text is null or empty. For example, a blank icon URL drops the whole achievement
        // rather than leaving it partly filled.
        campaign.achievementsComponentAttributes?.run {
            arrayOf(title, iconUrl, text).forEach {
                if (it.isNullOrEmpty()) return null
            }
            return AchievementData(title, iconUrl, text)
        }
        return null
    }

    private fun buildCreatedByData(
        campaign: RewardsProgramCampaign,
    ): CreatedByData? {
        // Null when either the provider attributes or their logotype is missing. The logotype gets
        // no emptiness check, unlike the other parts.
        return campaign.contentProviderAttributes
            ?.logotype?.let(::CreatedByData)
    }

    private fun buildDisclaimerData(
        campaign: RewardsProgramCampaign,
    ): DisclaimerData? {
        // Same all-or-nothing rule as the achievement, but it checks richText instead of text.
        campaign.bannerComponentAttributes?.run {
            arrayOf(title, iconUrl, richText).forEach {
                if (it.isNullOrEmpty()) return null
            }
            return DisclaimerData(title, iconUrl, richText)
        }
        return null
    }

    private fun buildProgramRulesData(
        campaign: RewardsProgramCampaign,
    ): ProgramRulesData? {
        return campaign.programRules
            .takeIf(String?::isNotNullOrEmpty)
            ?.let(::ProgramRulesData)
    }

    fun map(
        campaign: RewardsProgramCampaign,
    ): RewardsProgramOverviewUIModel = RewardsProgramOverviewUIModel(
        richText = campaign.richTextDescription.orEmpty(),
        programRules = buildProgramRulesData(campaign),
        createdBy = buildCreatedByData(campaign),
        achievement = buildAchievementData(campaign),
        disclaimer = buildDisclaimerData(campaign)
    ).also {
        // The check runs after construction, so every builder runs first. A null description
        // becomes an empty string, not null.
        if (it.isEmpty) throw RewardsProgramMissingDataException.Overview()
    }
}
