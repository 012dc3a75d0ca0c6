package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Progress
import life.league.rewards.events.domain.models.Reward

/**
 * Parameter order fixes the bit positions used for mask0 in AchievementApiResponseJsonAdapter and
 * in its constructor lookup. Reordering or adding parameters means updating both.
 */
@JsonClass(generateAdapter = true)
data class AchievementApiResponse(
    @Json(name = "id") val id: String,
    @Json(name = "celebration_subtitle") val celebrationSubtitle: String?,
    @Json(name = "celebration_title") val celebrationTitle: String?,
    @Json(name = "completions") val completions: Int?,
    @Json(name = "description") val description: String,
    @Json(name = "description_earned") val descriptionEarned: String?,
    @Json(name = "display_progress") val displayProgress: Boolean?,
    @Json(name = "group") val group: String,
    @Json(name = "image") val image: ImageApiResponse,
    @Json(name = "last_completed_at") val lastCompletedAt: String?,
    @Json(name = "name") val name: String,
    @Json(name = "progress") val progress: Progress,
    @Json(name = "reward") val reward: Reward?,
    @Json(name = "primary_cta_title") val primaryCTATitle: String?,
    @Json(name = "primary_cta_destination_url") val primaryCTADestinationUrl: String?,
    @Json(name = "secondary_cta_title") val secondaryCTATitle: String?,
    @Json(name = "secondary_cta_destination_url") val secondaryCTADestinationUrl: String?,
) {
    /**
     * Inside this class, Progress and Reward resolve to these nested types, not to the imported
     * domain models with the same names.
     */
    @JsonClass(generateAdapter = true)
    data class Progress(
        @Json(name = "current") val current: Int,
        @Json(name = "is_completed") val isCompleted: Boolean,
        @Json(name = "message") val message: String?,
        @Json(name = "threshold") val threshold: Int,
        @Json(name = "title") val title: String,
    )

    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "unit") val unit: UnitTypeResponse,
        @Json(name = "value") val value: Int,
    )
}

/**
 * Maps to the domain model. lastCompletedAt becomes lastCompletedDate, and a null reward stays
 * null.
 */
fun AchievementApiResponse.toAchievement(): Achievement = Achievement(
    id = id,
    celebrationSubtitle = celebrationSubtitle,
    celebrationTitle = celebrationTitle,
    completions = completions,
    description = description,
    descriptionEarned = descriptionEarned,
    displayProgress = displayProgress,
    group = group,
    image = image.toImage(),
    lastCompletedDate = lastCompletedAt,
    name = name,
    progress = progress.toProgress(),
    reward = reward?.toReward(),
    primaryCTATitle = primaryCTATitle,
    primaryCTADestinationUrl = primaryCTADestinationUrl,
    secondaryCTATitle = secondaryCTATitle,
    secondaryCTADestinationUrl = secondaryCTADestinationUrl,
)

/**
 * The return type is the imported domain Progress, because this function sits outside the class.
 */
fun AchievementApiResponse.Progress.toProgress(): Progress = Progress(
    threshold = threshold,
    current = current,
    title = title,
    message = message,
    isCompleted = isCompleted,
)

fun AchievementApiResponse.Reward.toReward(): Reward = Reward(
    value = value,
    unit = unit.toEntity()
)
