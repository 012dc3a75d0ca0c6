/*
 * Converts HealthActivity domain objects into HealthActivityUiModel values that carry genesis card
 * component types for points, priority, detail and trackable data. The list mapper delegates to
 * the single-item mapper. That mapper calls getUiPoints to choose between tokens and points, and
 * uses private enum mappers for priority and detail. Icon defaults come from Experience.component,
 * but the time zone has no default at either level.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper

import androidx.annotation.DrawableRes
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.card.HealthActivityDetail
import life.league.genesis.commons.compose.component.card.HealthActivityPoints
import life.league.genesis.commons.compose.component.card.HealthActivityPointsType
import life.league.genesis.commons.compose.component.card.HealthActivityPriority
import life.league.genesis.commons.compose.component.card.HealthActivityTrackableData
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.domain.models.isCompleted
import life.league.healthjourney.experience.domain.models.tokens
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.utils.getDisplayStringResId
import java.util.TimeZone

/**
 * Tokens win over points: when tokens() returns a value, earnablePoints is not checked. Tokens use
 * healthActivityPointsIcon and points use healthJourneyPointsIcon. If neither applies, the result
 * is null and no points are shown.
 */
private fun HealthActivity.getUiPoints(
    @DrawableRes healthJourneyPointsIcon: Int,
    @DrawableRes healthActivityPointsIcon: Int
): HealthActivityPoints? {
    val tokens = tokens()
    return when {
        tokens != null -> HealthActivityPoints(
            value = tokens,
            type = HealthActivityPointsType.TOKENS,
            icon = healthActivityPointsIcon
        )

        // A completed activity shows the points it actually earned; otherwise it shows the points
        // it can still earn. For example, earnablePoints 100 on a completed activity with
        // pointsEarned null shows 0.
        earnablePoints > 0 -> HealthActivityPoints(
            value = if (isCompleted()) pointsEarned ?: 0 else earnablePoints,
            type = HealthActivityPointsType.POINTS,
            icon = healthJourneyPointsIcon
        )
        else -> null
    }
}

/**
 * Unlike the card mapper, this one has no default for userTimeZone, so callers must pass it. A
 * null description or image becomes an empty string, and healthActivity keeps the source activity.
 * endDate is passed regardless of required or canExpire.
 */
fun HealthActivity.toHealthActivityUiModel(
    @DrawableRes healthJourneyPointsIcon: Int = Experience.component.resources.healthJourneyPointsIcon,
    @DrawableRes healthActivityPointsIcon: Int = Experience.component.resources.healthJourneyHealthActivityPointsIcon,
    progressMetricProvider: (DevicesDataType) -> Int? = { it.getDisplayStringResId() },
    isPointsEnabled: Boolean = true,
    userTimeZone: TimeZone,
): HealthActivityUiModel = HealthActivityUiModel(
    id = id,
    name = name,
    status = status,
    type = type,
    description = shortDescription.orEmpty(),
    tagline = tagline,
    imageUrl = activityImage.orEmpty(),
    detail = detailLevel.toUI(),
    priority = priority.toUI(),
    points = if (isPointsEnabled) getUiPoints(
        healthJourneyPointsIcon = healthJourneyPointsIcon,
        healthActivityPointsIcon = healthActivityPointsIcon
    ) else null,
    trackableData = progressData?.let {
        // Unlike the card mapper, there is no check on total here, so any non-null progressData
        // yields trackable data even when total is zero. Both values are converted to Int.
        HealthActivityTrackableData(
            progress = it.progress.toInt(),
            maxProgress = it.total.toInt(),
            metric = it.metric?.let(progressMetricProvider)
        )
    },
    campaign = HealthActivityUiModel.CampaignDetails(
        id = campaign?.id,
        type = campaign?.type,
        title = campaign?.title
    ),
    healthActivity = this,
    userTimeZone = userTimeZone,
    completedDate = completeDate,
    endDate = endDate,
)

/**
 * Keeps the input order and does not forward progressMetricProvider, so each item uses the default
 * metric lookup.
 */
fun List<HealthActivity>.toHealthActivityUiModels(
    @DrawableRes healthJourneyPointsIcon: Int = Experience.component.resources.healthJourneyPointsIcon,
    @DrawableRes healthActivityPointsIcon: Int = Experience.component.resources.healthJourneyHealthActivityPointsIcon,
    isPointsEnabled: Boolean = true,
    userTimeZone: TimeZone,
): List<HealthActivityUiModel> {
    return map {
        it.toHealthActivityUiModel(
            healthJourneyPointsIcon = healthJourneyPointsIcon,
            healthActivityPointsIcon = healthActivityPointsIcon,
            isPointsEnabled = isPointsEnabled,
            userTimeZone = userTimeZone,
        )
    }
}

/**
 * Same mapping as in the card mapper, but onto HealthActivityDetail. With no else branch, a new
 * DetailLevel value must be added here too.
 */
private fun HealthActivity.DetailLevel.toUI() = when (this) {
    HealthActivity.DetailLevel.SIMPLE -> HealthActivityDetail.SIMPLE
    HealthActivity.DetailLevel.DETAILED -> HealthActivityDetail.DETAILED
    HealthActivity.DetailLevel.STANDARD -> HealthActivityDetail.STANDARD
}

/**
 * Maps priority one to one onto HealthActivityPriority, listing every case, so a new value fails
 * to compile until it is handled.
 */
private fun HealthActivity.Priority.toUI() = when (this) {
    HealthActivity.Priority.LOW -> HealthActivityPriority.LOW
    HealthActivity.Priority.MEDIUM -> HealthActivityPriority.MEDIUM
    HealthActivity.Priority.HIGH -> HealthActivityPriority.HIGH
}
