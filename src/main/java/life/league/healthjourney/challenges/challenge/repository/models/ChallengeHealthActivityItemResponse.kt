/*
 * Describes one health activity within a challenge as Moshi parses it from JSON, mapping the
 * response's snake_case keys onto camelCase properties.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property has a default, so a missing key yields an empty string, zero, false, null or a
 * Date at epoch zero instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ChallengeHealthActivityItemResponse (
    val id: String = "",
    val name: String = "",
    @Json(name = "goal_id") val goalId: String = "",
    @Json(name = "icon_url") val iconUrl: String = "",
    @Json(name = "card_tagline") val cardTagline: String = "",
    @Json(name = "activity_points") val activityPoints: Int = 0,
    @Json(name = "start_date") val startDate: Date = Date(0),
    @Json(name = "end_date") val endDate: Date = Date(0),
    val type: String = "",
    val status: String = "",
    val suggested: Boolean = false,
    @Json(name = "activity_verification_progress") val avProgress: ActivityVerificationProgress? = null,
    @Json(name = "can_expire") val canExpire: Boolean = false,
    @Json(name = "campaign_info") val campaignInfo: CampaignInfo? = null,
    val cta: CTA? = null,
    @Json(name = "front_of_the_line_activity") val isFotlActivity: Boolean = false,
    @Json(name = "sort_order") val sortOrder: Int? = null
) {
    /**
     * The status property stays a raw String, so compare it against an entry's text, such as
     * "active" for ACTIVE, because nothing here converts it.
     */
    enum class Status(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        EXPIRED("expired"),
        REMOVED("removed"),
        COMPLETED("completed")
    }
}
