/*
 * Converts one rewards-program activity into an ActivityUIModel that the progress screen can show,
 * returned as HealthCampaignUIModel so it fits the children lists that the group and tier mappers
 * accept. map works out the parent campaign status and the activity status once and passes them to
 * the private helpers. Each helper builds one optional part (points, required badge, linked
 * entity) and returns null when its source data is absent. Dates go through the injected
 * RewardsProgramDateMapper with the caller's time zone, and a missing activity id aborts the whole
 * mapping with an exception.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.mapper

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramItem
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

class ActivityUIModelMapper(
    private val dateMapper: RewardsProgramDateMapper
) {

    private fun getActivityType(activityType: String) =
        HealthJourneyItemDetail.ActivityType.from(activityType)

    /**
     * Returns null when there is no activity or no reward, so no points row is built. The wording
     * depends on the parent campaign: ENDED selects the "missed" plural. The number depends on the
     * activity: COMPLETED shows earnedValue and any other status shows availableValue. For
     * example, an unfinished activity in an ended campaign shows availableValue with the "missed"
     * wording.
     */
    private fun getEarnedPoints(
        healthCampaign: RewardsProgramActivity?,
        activityStatus: ActivityUIModel.Status,
        campaignStatus: HealthCampaignUIModel.Status?
    ) = healthCampaign?.reward?.let { reward ->
        ActivityUIModel.EarnedPointsUIModel(
            iconRes = R.drawable.league_health_journey_rewardsprogram_points,
            textRes = if (campaignStatus ==
                HealthCampaignUIModel.Status.ENDED
            ) {
                R.plurals.health_journey_rewardsprogram_points_missed
            } else {
                R.plurals.health_journey_rewardsprogram_points
            },
            iconURL = reward.iconUrl,
            value = if (activityStatus == ActivityUIModel.Status.COMPLETED) {
                reward.earnedValue
            } else {
                reward.availableValue
            }
        )
    }

    /**
     * Only an explicit true builds the badge. A null required flag is treated the same as false
     * and yields null.
     */
    private fun getIsRequired(
        activity: RewardsProgramActivity
    ) = activity.takeIf { it.required == true }?.let {
        ActivityUIModel.IconTextUIModel(
            iconRes = R.drawable.league_health_journey_rewardsprogram_required,
            textRes = R.string.health_journey_rewardsprogram_activity_required,
            iconURL = it.iconUrl,
            text = null
        )
    }

    /**
     * The entity is shown only when both its icon URL and text pass isNotNullOrEmpty; if either
     * fails, the result is null. Resource ids stay null, so only the remote icon and text are
     * used.
     */
    private fun getLinkedEntity(
        activity: RewardsProgramActivity
    ) = activity.linkedEntity?.takeIf {
        it.iconUrl.isNotNullOrEmpty() && it.text.isNotNullOrEmpty()
    }?.let {
        ActivityUIModel.IconTextUIModel(
            iconRes = null,
            textRes = null,
            iconURL = it.iconUrl,
            text = it.text
        )
    }

    /**
     * Only a Group parent gets an arrow. A null parent type compares unequal and gives false.
     */
    private fun hasArrow(
        parentElementType: RewardsProgramItem.Type?
    ) = parentElementType == RewardsProgramItem.Type.Group

    @Throws(RewardsProgramMissingDataException.ActivityId::class)
    fun map(
        activity: RewardsProgramActivity,
        timeZone: String
    ): HealthCampaignUIModel {
        // This status comes from the parent's status, not the activity's own. It controls both
        // showPoints and the "missed" label in getEarnedPoints.
        val status = HealthCampaignUIModel.Status.get(activity.parentStatus)

        val activityStatus = ActivityUIModel.Status.get(activity.status)

        // The section is chosen from the same raw activity.status string that produced
        // activityStatus, so the two always come from one input.
        val sectionUIModel = ActivitiesSectionUIModel.Section.get(activity.status)

        // Points are hidden on a completed parent unless the activity status says otherwise
        val showPoints = when (status) {
            HealthCampaignUIModel.Status.COMPLETED -> activityStatus.showPointsOnParentCompleted
            else -> true
        }

        // Arguments are evaluated in order. A null activityId throws before getActivityType, the
        // helpers or dateMapper.map run, and no partial model is returned.
        return ActivityUIModel(
            name = activity.name,
            id = activity.activityId ?: throw RewardsProgramMissingDataException.ActivityId(),
            type = getActivityType(activity.type),
            earnedPoints = getEarnedPoints(activity, activityStatus, status),
            isRequired = getIsRequired(activity),
            date = dateMapper.map(activity = activity, timeZone = timeZone),
            linkedEntity = getLinkedEntity(activity),
            elevation = ActivityUIModel.Elevation.get(activity.parentItemType),
            topPadding = ActivityUIModel.TopPadding.get(activity.parentItemType),
            status = activityStatus,
            sectionUIModel = sectionUIModel,
            hasArrow = hasArrow(activity.parentItemType),
            showPoints = showPoints
        )
    }
}
