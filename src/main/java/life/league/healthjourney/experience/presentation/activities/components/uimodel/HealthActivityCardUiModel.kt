/*
 * Collects everything one health activity card shows: identity, status, text, image, campaign
 * details, points, dates, priority, detail level and optional progress. The analyticsData property
 * flattens that state into one analytics record, taking campaign fields from campaignInfo and enum
 * values from the card's own fields.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel

import java.util.Date
import java.util.TimeZone

import life.league.healthjourney.experience.domain.models.HealthActivity

/**
 * A null type, status or progress leaves the matching analytics fields null. Enum names are
 * lowercased, so HIGH is reported as "high", and the Long progress counts are narrowed to Int for
 * the goal and current values.
 */
data class HealthActivityCardUiModel(
    val id: String,
    val type: HealthActivity.Type?,
    val status: HealthActivity.Status?,
    val title: String,
    val body: String?,
    val imageUrl: String?,
    val campaignInfo: HealthActivityCardCampaignInfo,
    val required: Boolean,
    val pointsList: List<HealthActivityCardPoints>,
    val expirationDate: Date?,
    val completionDate: Date?,
    val priority: HealthActivityCardPriority,
    val detailLevel: HealthActivityCardDetailLevel,
    val tagline: String?,
    val progress: HealthActivityCardProgress?,
    val showEyebrowBackground: Boolean = false,
    internal val userTimeZone: TimeZone
) {
    // Built anew on each access from the current card state.
    val analyticsData: HealthActivityAnalyticsData
        get() = HealthActivityAnalyticsData(
            campaignName = campaignInfo.name,
            campaignId = campaignInfo.id,
            campaignType = campaignInfo.type?.value,
            activityId = id,
            activityName = title,
            activityType = type?.value,
            activityStatus = status?.name?.lowercase(),
            activityPriority = priority.name.lowercase(),
            activityDetailLevel = detailLevel.name.lowercase(),
            activityGoal = progress?.totalProgress?.toInt(),
            activityCurrentProgress = progress?.currentProgress?.toInt()
        )
}
