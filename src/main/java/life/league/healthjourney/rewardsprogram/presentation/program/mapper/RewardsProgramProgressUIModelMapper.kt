/*
 * Maps a campaign tree into the progress UI model by walking child campaigns recursively and, at
 * the leaves, grouping activities into sections. Tier and Group campaigns go to their section
 * mappers along with their already-mapped children, so each subtree is mapped before its parent.
 * map rejects an empty root and returns only the root's children, never the root itself.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.mapper

import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramItem
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.progress.mapper.ActivityUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.mapper.GroupSectionUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.mapper.TierSectionUIModelMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel.Section
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel

class RewardsProgramProgressUIModelMapper(
    private val activityMapper: ActivityUIModelMapper,
    private val tierSectionMapper: TierSectionUIModelMapper,
    private val groupSectionMapper: GroupSectionUIModelMapper
) {
    private fun List<RewardsProgramActivity>.mapActivitiesSections(
        isParentGroup: Boolean,
        timeZone: String
    ): List<HealthCampaignUIModel> = groupBy {
        // Buckets activities by the Section derived from their status. The buckets are then
        // ordered by Section ordinal, so section order does not depend on input order. For
        // example, activities in ordinal-2 and ordinal-0 sections produce the ordinal-0 section
        // first.
        Section.get(it.status)
    }.toSortedMap(compareBy {
        it.ordinal
    }).mapNotNull { (section, activities) ->
        activities.takeIf(List<*>::isNotEmpty)?.let {
            ActivitiesSectionUIModel(
                section = section,
                inGroup = isParentGroup,
                children = it.map { activityModel ->
                    activityMapper.map(activityModel, timeZone)
                }
            )
        }
    }

    private fun RewardsProgramCampaign.mapCampaign(
        timeZone: String
    ): HealthCampaignUIModel = when (itemType) {
        // mapChildren is evaluated before the section mapper is called, so the whole subtree is
        // mapped first.
        RewardsProgramItem.Type.Tier -> tierSectionMapper.map(this, mapChildren(timeZone), timeZone)
        RewardsProgramItem.Type.Group -> groupSectionMapper.map(this, mapChildren(timeZone), timeZone)
        else -> throw RewardsProgramMissingDataException.Progress()
    }

    private fun RewardsProgramCampaign.mapChildren(
        timeZone: String
    ): List<HealthCampaignUIModel> = if (!childCampaigns.isNullOrEmpty()) {
        childCampaigns.map { it.mapCampaign(timeZone) }
    } else if (!childActivities.isNullOrEmpty()) {
        // The campaign's own isGroup flag is passed to every activity section it produces.
        childActivities.mapActivitiesSections(isGroup, timeZone)
    } else {
        emptyList()
    }

    fun map(
        campaign: RewardsProgramCampaign,
        timeZone: String
    ): RewardsProgramProgressUIModel {
        // Only the root is checked for emptiness. Nested campaigns are not.
        if (campaign.isEmpty) {
            throw RewardsProgramMissingDataException.Progress()
        }
        return RewardsProgramProgressUIModel(
            campaigns = campaign.mapChildren(timeZone)
        )
    }
}
