package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Campaign object to organize information about the campaign
 *
 * @param id The id of the campaign
 * @param name The name of the campaign
 * @param startDate The date of the campaign
 * @param campaignType The type of the campaign. {@see CampaignType}
 * @param assigned Indicates if the user has opted in or has automatically been assigned to the campaign
 * @param assignedByTitle Any text that should be shown for the campaign
 * @param status The status of the campaign. {@see CampaignStatus}
 * @param qualifiesForRewardProgram Signifies whether they are eligible for the reward program
 */
@JsonClass(generateAdapter = true)
data class CampaignInfo(
    @Json(name = "campaign_id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "start_date") val startDate: Date = Date(0L),
    @Json(name = "campaign_type") val campaignType: String = "",
    @Json(name = "assigned") val assigned: Boolean = false,
    @Json(name = "assigned_by_title") val assignedByTitle: String = "",
    val status: String = "",
    @Json(name = "qualifies_for_reward_program") val qualifiesForRewardProgram: Boolean = false
) {
    /**
     * campaignType is stored as a plain String, so values outside this enum still deserialize;
     * text holds the wire form.
     */
    enum class CampaignType(val text: String) {
        CHALLENGE("challenge"),
        OPTIN("opt-in"),
        SUGGESTED("suggested")
    }

    /**
     * status is also a plain String; these text values are the wire forms it may carry, but
     * unknown values are not rejected.
     */
    enum class CampaignStatus(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        COMPLETED("completed")
    }
}
