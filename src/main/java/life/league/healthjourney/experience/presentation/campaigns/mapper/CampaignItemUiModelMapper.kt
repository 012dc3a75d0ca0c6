/*
 * Maps domain Campaign values to CampaignItemUiModel for display, one model per campaign in list
 * order. The public list extension passes its icon and time zone arguments through to a private
 * per-campaign mapper. That mapper copies the id, title, type value and progress counts, and maps
 * nextActivity through toHealthActivityUiModel only when one exists.
 */
package life.league.healthjourney.experience.presentation.campaigns.mapper

import java.util.TimeZone
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityUiModel
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel

/**
 * A null type or a null nextActivity becomes a null field in the model.
 */
private fun Campaign.toCampaignUiModel(
    healthJourneyPointsIcon: Int = Experience.component.resources.healthJourneyPointsIcon,
    healthActivityPointsIcon: Int = Experience.component.resources.healthJourneyPointsIcon,
    userTimeZone: TimeZone,
) = CampaignItemUiModel(
    id = id,
    name = title,
    type = type?.value,
    completedActivitiesProgress = progress.completedActivitiesProgress,
    numOfCompletedActivities = progress.numOfCompletedActivities,
    totalActivities = progress.totalActivities,
    nextActivity = nextActivity?.toHealthActivityUiModel(
        healthJourneyPointsIcon = healthJourneyPointsIcon,
        healthActivityPointsIcon = healthActivityPointsIcon,
        userTimeZone = userTimeZone,
    ),
)

/**
 * userTimeZone has no default and must always be given; an empty list maps to an empty list.
 */
fun List<Campaign>.toCampaignUiModels(
    healthJourneyPointsIcon: Int = Experience.component.resources.healthJourneyPointsIcon,
    healthActivityPointsIcon: Int = Experience.component.resources.healthJourneyPointsIcon,
    userTimeZone: TimeZone,
) = map {
    it.toCampaignUiModel(
        healthJourneyPointsIcon = healthJourneyPointsIcon,
        healthActivityPointsIcon = healthActivityPointsIcon,
        userTimeZone = userTimeZone,
    )
}
