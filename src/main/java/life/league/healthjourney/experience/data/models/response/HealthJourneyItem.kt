/*
 * Holds a health journey activity as decoded from JSON by Moshi, with snake_case keys mapped to
 * Kotlin names through @Json. Missing keys fall back to the declared defaults: empty strings, zero
 * counts, false flags, and epoch dates. Optional data stays null. Verification progress is kept in
 * a nested class. Two enums pair constants with display text, while the matching priority and
 * detailLevel fields stay raw strings.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The generated adapter uses a default only when a key is absent. An explicit JSON null for a
 * non-null property such as status makes Moshi throw instead.
 */
@JsonClass(generateAdapter = true)
data class HealthJourneyItem (
    val id: String = "",
    val status: String = "",
    val type: String = "",
    val name: String = "",
    val tagline: String = "",
    val description: String = "",
    @Json(name = "icon_url") val iconUrl: String = "",
    @Json(name = "activity_points") val activityPoints: Int = 0,
    @Json(name = "activity_tokens") val activityTokens: Int = 0,
    @Json(name = "points_earned") val pointsEarned: Int = 0,
    @Json(name = "tokens_earned") val tokensEarned: Int? = null,
    val suggested: Boolean = false,
    @Json(name = "start_date") val startDate: Date = Date(0L),
    @Json(name = "end_date") val endDate: Date = Date(0L),
    @Json(name = "completed_date") val completeDate: Date? = null,
    @Json(name = "can_expire") val canExpire: Boolean = false,
    @Json(name = "card_tagline") val cardTagline: String = "",
    @Json(name = "campaign_info") val campaignInfo: CampaignInfo? = null,
    @Json(name = "front_of_the_line_activity") val isFotlActivity: Boolean = false,
    @Json(name = "sort_order") val sortOrder: Int? = null,
    @Json(name = "activity_verification_progress") val activityVerificationProgress: ActivityVerificationProgress? = null,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "detail_level") val detailLevel: String? = null,
    @Json(name = "activity_image") val activityImage: String? = null,
    @Json(name = "short_description") val shortDescription: String? = null,
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "activity_progress_data") val verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>? = null,
    @Json(name = "activity_reward_info") val activityRewardInfo: ActivityRewardInfo? = null ) {

    // helpfulTipsCompletedStatus is the only var in this model, so it can be replaced after
    // parsing without copying the item.
    @JsonClass(generateAdapter = true)
    data class ActivityVerificationProgress(
        @Json(name = "helpful_tips_completed_status") var helpfulTipsCompletedStatus: Map<String, Boolean>? = null,
        @Json(name = "count_progress") val countProgress: Float = 0f
    )

    // Each text value is a label string, distinct from the constant name, e.g. HIGH carries
    // "High".
    enum class Priority(val text: String) {
        HIGH("High"),
        MEDIUM("Medium")
    }

    enum class DetailLevel(val text: String) {
        SIMPLE("Simple"),
        DETAILED("Detailed")
    }
}
