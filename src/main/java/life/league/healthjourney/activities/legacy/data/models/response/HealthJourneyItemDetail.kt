/*
 * Holds the wire form of one health journey activity as decoded by a generated Moshi adapter, with
 * snake_case keys mapped to camelCase fields. Nested objects such as the CTA, banners, campaign
 * info and helpful tips are their own response models. The domain HealthJourneyItemDetail mirrors
 * most of these fields but uses domain types for the nested ones.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Any key may be absent. Strings default to "", counts to 0 and dates to Date(0), the epoch.
 * tokensEarned, completeDate, completionDisabledTimerMs and every nested object except cta default
 * to null, and helpfulTips defaults to an empty list, so callers can tell a missing value from
 * zero.
 */
@JsonClass(generateAdapter = true)
data class HealthJourneyItemDetail(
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
    @Json(name = "complete_date")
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
    @Json(name = "rich_text_description")
    val richTextDescription: String? = null,
    val references: String? = null,
    @Json(name = "suggestion_banner")
    val suggestionBanner: ActivityBanner? = null,
    @Json(name = "information_banner")
    val informationBanner: ActivityBanner? = null,
    @Json(name = "disclaimer_banner")
    val disclaimerBanner: ActivityBanner? = null,
    val cta: CTA = CTA(),
    @Json(name = "completion_message")
    val completionMessage: String = "",
    @Json(name = "completion_disabled_timer_ms")
    val completionDisabledTimerMs: Long? = null,
    @Json(name = "helpful_tips")
    val helpfulTips: List<HelpfulTip> = emptyList(),
    @Json(name = "custom_fields")
    val customFields: CustomFields? = null,
    @Json(name = "goal_id")
    val goalId: String = "",
)
