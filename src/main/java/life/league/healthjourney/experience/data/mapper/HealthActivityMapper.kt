/*
 * Turns HealthJourneyItem responses into domain HealthActivity objects, and maps activity statuses
 * back to request strings. Detail level, priority and status arrive as strings and are matched
 * exactly, so any case or spelling difference falls through to each mapper's else branch. On the
 * way, the item's campaign info, first progress detail and reward info are converted into nested
 * domain models.
 */
package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.HealthJourneyItem
import life.league.healthjourney.experience.domain.models.ActivityRewardInfo
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.domain.models.ProgressData

/**
 * Matching is case sensitive. Null or any unknown text, for example "standard", gives DETAILED
 * rather than STANDARD.
 */
fun mapHealthActivityDetail(detail: String?): HealthActivity.DetailLevel = when (detail) {
    "Standard" -> HealthActivity.DetailLevel.STANDARD
    "Simple" -> HealthActivity.DetailLevel.SIMPLE
    "Detailed" -> HealthActivity.DetailLevel.DETAILED
    else -> HealthActivity.DetailLevel.DETAILED
}

/**
 * A null or unknown priority defaults to LOW, so "high" written in lower case becomes LOW.
 */
fun mapHealthActivityPriority(priority: String?): HealthActivity.Priority = when (priority) {
    "Medium" -> HealthActivity.Priority.MEDIUM
    "Low" -> HealthActivity.Priority.LOW
    "High" -> HealthActivity.Priority.HIGH
    else -> HealthActivity.Priority.LOW
}

/**
 * Unlike detail and priority, an unknown or null status gives null instead of a default. The
 * accepted strings are the same lower-case values that toRequestValue produces.
 */
fun mapHealthActivityStatus(status: String?): HealthActivity.Status? = when (status) {
    "active" -> HealthActivity.Status.ACTIVE
    "upcoming" -> HealthActivity.Status.UPCOMING
    "expired" -> HealthActivity.Status.EXPIRED
    "removed" -> HealthActivity.Status.REMOVED
    "completed" -> HealthActivity.Status.COMPLETED
    else -> null
}

fun List<HealthJourneyItem>.toHealthActivities(): List<HealthActivity> = this.map {
    it.toHealthActivity()
}

/**
 * Most fields are copied directly. The string-coded fields go through the mappers above, and
 * progressData uses only the first progress detail, becoming null when that list is null or empty.
 */
fun HealthJourneyItem.toHealthActivity() =
    HealthActivity(
        id = this.id,
        name = this.name,
        tagline = this.tagline,
        shortDescription = this.shortDescription,
        description = this.description,
        activityImage = this.activityImage,
        earnablePoints = this.activityPoints,
        earnableTokens = this.activityTokens,
        pointsEarned = this.pointsEarned,
        tokensEarned = this.tokensEarned,
        detailLevel = mapHealthActivityDetail(this.detailLevel),
        priority = mapHealthActivityPriority(this.priority),
        canExpire = this.canExpire,
        startDate = this.startDate,
        completeDate = this.completeDate,
        endDate = this.endDate,
        status = mapHealthActivityStatus(this.status),
        type = HealthActivity.Type.from(this.type),
        campaign = this.campaignInfo.toCampaign(),
        progressData = this.verifiableActivityProgressDetail
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.let { model ->
                ProgressData(
                    progress = model.currentProgress,
                    total = model.grandTotal,
                    metric = model.dataType,
                )
            },
        required = this.required,
        activityRewardInfo = this.toHealthActivityRewardInfo(),
    )

/**
 * Null when the item has no reward info.
 */
fun HealthJourneyItem.toHealthActivityRewardInfo(): ActivityRewardInfo? =
    this.activityRewardInfo?.let {
        ActivityRewardInfo(
            type = it.type,
            available = it.available,
            earned = it.earned,
        )
    }

/**
 * The when is exhaustive over Status, so adding a status means adding a string here for the
 * request to carry.
 */
fun HealthActivity.Status.toRequestValue(): String = when(this) {
    HealthActivity.Status.ACTIVE -> "active"
    HealthActivity.Status.UPCOMING -> "upcoming"
    HealthActivity.Status.EXPIRED -> "expired"
    HealthActivity.Status.REMOVED -> "removed"
    HealthActivity.Status.COMPLETED -> "completed"
}
