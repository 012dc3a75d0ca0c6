/*
 * Holds campaign details read from JSON, mapping snake_case keys to properties. Every property has
 * a default, so absent keys leave empty strings, false flags, or a startDate of Date(0), the epoch
 * instant. status has no annotation and so uses its own name as key.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CampaignInfo(
    @param:Json(name = "campaign_id")
    val id: String = "",
    @param:Json(name = "name")
    val name: String = "",
    @param:Json(name = "start_date")
    val startDate: Date = Date(0),
    @param:Json(name = "campaign_type")
    val campaignType: String = "",
    @param:Json(name = "assigned")
    val assigned: Boolean = false,
    @param:Json(name = "assigned_by_title")
    val assignedByTitle: String = "",
    val status: String = "",
    @param:Json(name = "qualifies_for_reward_program")
    val qualifiesForRewardProgram: Boolean = false,
)
