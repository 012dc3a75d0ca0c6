/*
 * Turns HealthActivity domain objects into HealthActivityCardUiModel values for activity cards,
 * either one at a time or as a list whose mapper forwards its arguments to the single-item mapper.
 * The single-item mapper builds the points list through a private helper, converts priority and
 * detail level with private enum mappers, and adds a progress block only when there is a positive
 * total. Icon defaults are read from Experience.component, so that component must be ready
 * whenever callers rely on them.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper

import androidx.annotation.DrawableRes
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.utils.getDisplayStringResId
import java.util.TimeZone

/**
 * When isPointsEnabled is false, the points list is empty and toUiPointsList never runs.
 * progressMetricProvider turns a progress metric into a string resource id and may return null,
 * which leaves the unit empty.
 */
fun HealthActivity.toHealthActivityCardUiModel(
    @DrawableRes redeemablePointsIcon: Int = Experience.component.resources.healthJourneyCardRedeemablePointsIcon,
    @DrawableRes progressPointsIcon: Int = Experience.component.resources.healthJourneyCardProgressPointsIcon,
    isPointsEnabled: Boolean = true,
    progressMetricProvider: (DevicesDataType) -> Int? = { it.getDisplayStringResId() },
    userTimeZone: TimeZone = TimeZone.getDefault(),
): HealthActivityCardUiModel {
    // endDate goes to completionDate for required activities and to expiredDate otherwise. When
    // canExpire is false, both stay null. A missing campaign still yields a campaign info object,
    // with null fields and qualifiesForRewardsProgram false.
    return HealthActivityCardUiModel(
        id = id,
        type = type,
        status = status,
        title = name,
        body = shortDescription,
        imageUrl = activityImage,
        campaignInfo = HealthActivityCardCampaignInfo(
            name = campaign?.title,
            id = campaign?.id,
            type = campaign?.type,
            qualifiesForRewardsProgram = campaign?.qualifiesForRewardsProgram ?: false,
        ),
        required = required,
        pointsList = if (isPointsEnabled) toUiPointsList(
            redeemablePointsIcon = redeemablePointsIcon,
            progressPointsIcon = progressPointsIcon
        ) else emptyList(),
        completionDate = if (canExpire && required) endDate else null,
        expirationDate = if (canExpire && !required) endDate else null,
        priority = priority.toUI(),
        detailLevel = detailLevel.toUI(),
        tagline = tagline,
        progress = progressData
            ?.takeIf { it.total > 0 }
            ?.let {
               // A total of zero or less gives null progress, which also keeps the percentage from
               // dividing by zero. A missing metric gives a null unit without calling
               // progressMetricProvider. Progress and total are stored as Long, but the percentage
               // is computed from the values before conversion.
               HealthActivityCardProgress(
                   unit = it.metric?.let(progressMetricProvider),
                   currentProgress = it.progress.toLong(),
                   totalProgress = it.total.toLong(),
                   percentage = ((it.progress / it.total) * PERCENT)
               )
            },
        userTimeZone = userTimeZone,
    )
}


/**
 * Builds at most two entries, always in this order: redeemable points first, then reward-progress
 * points. Each entry uses a plurals resource, so the wording follows its value.
 */
private fun HealthActivity.toUiPointsList(
    @DrawableRes redeemablePointsIcon: Int,
    @DrawableRes progressPointsIcon: Int,
): List<HealthActivityCardPoints> {
    return buildList {
        // Zero or negative earnablePoints adds nothing. For example, 50 earnable points with a
        // reward whose available count is 0 yields a single redeemable entry.
        if (earnablePoints > 0) {
            add(
                HealthActivityCardPoints(
                    iconRes = redeemablePointsIcon,
                    text = R.plurals.experience_activity_card_redeemable_points,
                    value = earnablePoints
                )
            )
        }

        // Skipped when activityRewardInfo is null or its available count is not positive.
        activityRewardInfo?.takeIf { it.available > 0 }?.let {
            add(
                HealthActivityCardPoints(
                    iconRes = progressPointsIcon,
                    text = R.plurals.experience_activity_card_progress_points,
                    value = it.available
                )
            )
        }
    }
}

/**
 * Keeps the input order and returns an empty list for empty input. It does not forward
 * progressMetricProvider, so every card uses the default metric lookup.
 */
fun List<HealthActivity>.toHealthActivityCardUiModels(
    @DrawableRes redeemablePointsIcon: Int = Experience.component.resources.healthJourneyCardRedeemablePointsIcon,
    @DrawableRes progressPointsIcon: Int = Experience.component.resources.healthJourneyCardProgressPointsIcon,
    isPointsEnabled: Boolean = true,
    userTimeZone: TimeZone = TimeZone.getDefault(),
): List<HealthActivityCardUiModel> {
    return map {
        it.toHealthActivityCardUiModel(
            redeemablePointsIcon = redeemablePointsIcon,
            progressPointsIcon = progressPointsIcon,
            isPointsEnabled = isPointsEnabled,
            userTimeZone = userTimeZone,
        )
    }
}

/**
 * The when has no else branch, so a new DetailLevel value needs a case here before this compiles.
 * HealthActivityUiModelMapper.kt keeps its own copy for the genesis detail type.
 */
private fun HealthActivity.DetailLevel.toUI() = when (this) {
    HealthActivity.DetailLevel.SIMPLE -> HealthActivityCardDetailLevel.SIMPLE
    HealthActivity.DetailLevel.DETAILED -> HealthActivityCardDetailLevel.DETAILED
    HealthActivity.DetailLevel.STANDARD -> HealthActivityCardDetailLevel.STANDARD
}

/**
 * Maps each domain priority one to one onto the card priority, listing every case without else.
 */
private fun HealthActivity.Priority.toUI() = when (this) {
    HealthActivity.Priority.LOW -> HealthActivityCardPriority.LOW
    HealthActivity.Priority.MEDIUM -> HealthActivityCardPriority.MEDIUM
    HealthActivity.Priority.HIGH -> HealthActivityCardPriority.HIGH
}

/**
 * Scales the progress-to-total ratio into a percentage.
 */
private const val PERCENT = 100
