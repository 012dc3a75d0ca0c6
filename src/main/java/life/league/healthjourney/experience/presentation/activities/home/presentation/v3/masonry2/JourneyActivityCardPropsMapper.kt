/*
 * Converts a JourneyActivityCardProps, parsed from widget data, into the HealthActivityCardUiModel
 * that the activity card view draws. The main mapper fills the model field by field and hands off
 * to private helpers: one builds the points badges and two turn free-form priority and
 * detail-level strings into enum values with fixed fallbacks. Callers can swap icons, turn points
 * off, supply the progress unit lookup and set the time zone. Every defaulted or missing input
 * resolves to a usable value, so the mapper itself has no failure path.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2

import java.util.TimeZone
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.utils.getDisplayStringResId

/**
 * Scales the progress ratio (current over goal) into a 0 to 100 percentage.
 */
private const val PERCENT = 100

/**
 * Maps the card props to the UI model. An end date is kept only when canExpire is true. It becomes
 * completionDate when the card is not required and expirationDate when it is. If required is null, neither
 * is set.
 */
internal fun JourneyActivityCardProps.toHealthActivityCardUiModel(
    redeemablePointsIcon: Int = Experience.component.resources.healthJourneyCardRedeemablePointsIcon,
    progressPointsIcon: Int = Experience.component.resources.healthJourneyCardProgressPointsIcon,
    isPointsEnabled: Boolean = true,
    progressMetricProvider: (DevicesDataType) -> Int? = { it.getDisplayStringResId() },
    userTimeZone: TimeZone = TimeZone.getDefault(),
): HealthActivityCardUiModel {
    val model = HealthActivityCardUiModel(
        id = id.orEmpty(),
        type = HealthActivity.Type.from(type),
        status = HealthActivity.Status.from(status),
        title = heading,
        body = description,
        imageUrl = image,
        campaignInfo = HealthActivityCardCampaignInfo(
            name = campaign.name,
            id = campaign.id,
            type = Campaign.Type.from(campaign.type),
            qualifiesForRewardsProgram = campaign.qualifiesForRewardProgram ?: false
        ),
        required = required ?: false,
        pointsList = if (isPointsEnabled) {
            // Points badges are built only when the caller has points turned on.
            toUiPointsList(
                redeemablePointsIcon = redeemablePointsIcon,
                progressPointsIcon = progressPointsIcon
            )
        } else {
            // With points off, the card gets an empty list and so shows no points badges.
            emptyList()
        },
        priority = priority.toUiPriority(),
        detailLevel = detailLevel.toUiDetailLevel(),
        tagline = tagline,
        showEyebrowBackground = showEyebrowBackground,
        progress = progress?.firstOrNull()
            ?.takeIf { it.goalTotal > 0 }
            ?.let {
                // Progress comes from the first entry only. It is dropped when the list is null or
                // empty or when goalTotal is not positive, which also keeps the division off zero.
                // With fractional values such as 3.0 of 4.0, the percentage is 0.75 × 100 = 75. An
                // unknown dataType string leaves unit null instead of calling the provider.
                HealthActivityCardProgress(
                    unit = getDevicesDataTypeFromString(it.dataType)?.let(progressMetricProvider),
                    currentProgress = it.currentProgress.toLong(),
                    totalProgress = it.goalTotal.toLong(),
                    percentage = (it.currentProgress / it.goalTotal).toFloat() * PERCENT
                )
            },
        userTimeZone = userTimeZone,
        completionDate = if (canExpire && required == false) endDate else null,
        expirationDate = if (canExpire && required == true) endDate else null,
    )
    return model
}

/**
 * Builds at most two badges in a fixed order: redeemable points first, then reward progress. Each
 * uses its own icon and plural resource.
 */
private fun JourneyActivityCardProps.toUiPointsList(
    redeemablePointsIcon: Int,
    progressPointsIcon: Int,
): List<HealthActivityCardPoints> {
    return mutableListOf<HealthActivityCardPoints>().apply {
        // A null, zero or negative point count adds no redeemable badge.
        if (points != null && points > 0) {
            add(
                HealthActivityCardPoints(
                    iconRes = redeemablePointsIcon,
                    text = R.plurals.experience_activity_card_redeemable_points,
                    value = points,
                )
            )
        }

        // A missing reward, or one whose available value is not positive, adds no progress badge.
        reward?.let {
            if (it.available > 0) {
                add(
                    HealthActivityCardPoints(
                        iconRes = progressPointsIcon,
                        text = R.plurals.experience_activity_card_progress_points,
                        value = it.available,
                    )
                )
            }
        }
    }
}

/**
 * Compares the lowercased input with each lowercased enum name, so the match ignores case. Any
 * string that matches no entry, including an empty one, falls back to LOW.
 */
private fun String.toUiPriority(): HealthActivityCardPriority {
    return lowercase().let { value ->
        HealthActivityCardPriority.entries.firstOrNull { it.name.lowercase() == value }
    } ?: HealthActivityCardPriority.LOW
}

/**
 * Works like toUiPriority, but unmatched input falls back to STANDARD.
 */
private fun String.toUiDetailLevel(): HealthActivityCardDetailLevel {
    return lowercase().let { value ->
        HealthActivityCardDetailLevel.entries.firstOrNull { it.name.lowercase() == value }
    } ?: HealthActivityCardDetailLevel.STANDARD
}
