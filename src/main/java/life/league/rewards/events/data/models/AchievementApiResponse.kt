/*
 * Defines the achievement JSON that Moshi's generated adapters decode, and maps it to the domain
 * models. Moshi fills the outer type and its nested Progress and Reward types. The extension
 * functions then copy each field into Achievement, Progress and Reward, and hand the image and the
 * reward unit to their own converters.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Progress
import life.league.rewards.events.domain.models.Reward

/**
 * Non-null fields with no default (id, description, group, image, name, progress) must be present,
 * or the generated adapter throws JsonDataException. Nullable fields with defaults may be missing
 * or null.
 */
@JsonClass(generateAdapter = true)
data class AchievementApiResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "celebration_subtitle")
    val celebrationSubtitle: String? = null,
    @Json(name = "celebration_title")
    val celebrationTitle: String? = null,
    @Json(name = "completions")
    val completions: Int? = null,
    @Json(name = "description")
    val description: String,
    @Json(name = "description_earned")
    val descriptionEarned: String? = null,
    @Json(name = "display_progress")
    val displayProgress: Boolean? = null,
    @Json(name = "group")
    val group: String,
    @Json(name = "image")
    val image: ImageApiResponse,
    @Json(name = "last_completed_at")
    val lastCompletedAt: String? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "progress")
    val progress: Progress,
    @Json(name = "reward")
    val reward: Reward? = null,
    @Json(name = "primary_cta_title")
    val primaryCTATitle: String? = null,
    @Json(name = "primary_cta_destination_url")
    val primaryCTADestinationUrl: String? = null,
    @Json(name = "secondary_cta_title")
    val secondaryCTATitle: String? = null,
    @Json(name = "secondary_cta_destination_url")
    val secondaryCTADestinationUrl: String? = null,
) {
    /**
     * Current, threshold and isCompleted are kept exactly as sent, and nothing here checks that
     * they agree with each other.
     */
    @JsonClass(generateAdapter = true)
    data class Progress(
        @Json(name = "current")
        val current: Int,
        @Json(name = "is_completed")
        val isCompleted: Boolean,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "threshold")
        val threshold: Int,
        @Json(name = "title")
        val title: String,
    )

    /**
     * Value is a required integer. Unit is decoded as UnitTypeResponse and changes type only
     * later, through toEntity.
     */
    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "unit")
        val unit: UnitTypeResponse,
        @Json(name = "value")
        val value: Int,
    )
}

/**
 * Maps to the domain model. A null reward stays null.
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
    lastCompletedAt = lastCompletedAt,
    name = name,
    progress = progress.toProgress(),
    reward = reward?.toReward(),
    primaryCTATitle = primaryCTATitle,
    primaryCTADestinationUrl = primaryCTADestinationUrl,
    secondaryCTATitle = secondaryCTATitle,
    secondaryCTADestinationUrl = secondaryCTADestinationUrl,
)

/**
 * Copies fields by name, so the different argument order has no effect on the result.
 */
fun AchievementApiResponse.Progress.toProgress(): Progress = Progress(
    threshold = threshold,
    current = current,
    title = title,
    message = message,
    isCompleted = isCompleted,
)

/**
 * Only the unit is converted; value passes through unchanged, so a value of 50 stays 50.
 */
fun AchievementApiResponse.Reward.toReward(): Reward = Reward(
    value = value,
    unit = unit.toEntity()
)
