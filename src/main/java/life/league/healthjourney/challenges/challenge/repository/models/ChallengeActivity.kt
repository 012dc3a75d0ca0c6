/*
 * Describes one challenge activity as decoded from JSON by Moshi, whose generated adapter maps the
 * snake_case keys named in the @Json annotations onto these properties. Every property has a
 * default, so keys absent from the payload fall back to empty text, zero, false, the epoch date or
 * null. The raw type string is kept as received and is turned into an ActivityType only when
 * activityType is read. The nested enums list the expected status and type texts.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * generateAdapter = true has Moshi's code generator build the adapter at compile time, and that
 * adapter applies the constructor defaults when a key is missing.
 */
@JsonClass(generateAdapter = true)
data class ChallengeActivity(
    val id: String = "",
    val status: String = "",
    val type: String = "",
    val name: String = "",
    val tagline: String = "",
    val description: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "activity_points")
    val activityPoints: Int = 0,
    @Json(name = "activity_tokens")
    val activityTokens: Int = 0,
    @Json(name = "points_earned")
    val pointsEarned: Int = 0,
    @Json(name = "tokens_earned")
    val tokensEarned: Int? = null,
    val suggested: Boolean = false,
    @Json(name = "start_date")
    val startDate: Date = Date(0),
    @Json(name = "end_date")
    val endDate: Date = Date(0),
    @Json(name = "completed_date")
    val completeDate: Date? = null,
    @Json(name = "can_expire")
    val canExpire: Boolean = false,
    @Json(name = "card_tagline")
    val cardTagline: String = "",
    @Json(name = "campaign_info")
    val campaignInfo: CampaignInfo? = null,
    @Json(name = "front_of_the_line_activity")
    val isFotlActivity: Boolean = false,
    @Json(name = "activity_verification_progress")
    val activityVerificationProgress: ActivityVerificationProgress? = null,
    @Json(name = "sort_order")
    val sortOrder: Int? = null,
    @Json(name = "completion_counter")
    val completionCounter: Counter? = null,
    @Json(name = "priority")
    val priority: String? = null,
    @Json(name = "detail_level")
    val detailLevel: String? = null,
    @Json(name = "activity_image")
    val activityImage: String? = null,
    @Json(name = "short_description")
    val shortDescription: String? = null,
    @Json(name = "required")
    val required: Boolean = false,
    @Json(name = "activity_progress_data")
    val verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>? = null,
    @Json(name = "activity_reward_info")
    val activityRewardInfo: ActivityRewardInfo? = null,
) {
    // Computed from type on every read rather than stored, so it plays no part in the data class's
    // equals, hashCode or copy.
    val activityType: ActivityType
        get() = ActivityType.from(this.type)

    enum class Status(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        EXPIRED("expired"),
        REMOVED("removed"),
        COMPLETED("completed")
    }

    enum class ActivityType(val text: String) {
        UNKNOWN(""),
        ACTION_CONTENT_ACTIVITY("healthJourney_actionContentActivity"),
        CARE_TEAM_CHAT_ACTIVITY("healthJourney_careTeamChatActivity"),
        MODULE_ACTIVITY("healthJourney_moduleActivity"),
        MARKETPLACE_ACTIVITY("healthJourney_marketplaceActivity"),
        LINK_OUT_CONTENT_ACTIVITY("healthJourney_linkOutContentActivity"),
        VERIFIABLE_ACTIVITY("healthJourney_verifiableActivity"),
        TOOLBOX_ACTIVITY("healthJourney_toolboxActivity");

        companion object {
            fun from(type: String): ActivityType {
                // Matching ignores case, so "HEALTHJOURNEY_MODULEACTIVITY" gives MODULE_ACTIVITY.
                // Text that matches no constant, such as "quiz", gives UNKNOWN instead of throwing
                // as valueOf would.
                return ActivityType.values().firstOrNull { it.text.equals(type, ignoreCase = true) }
                    ?: UNKNOWN
            }
        }
    }
}
