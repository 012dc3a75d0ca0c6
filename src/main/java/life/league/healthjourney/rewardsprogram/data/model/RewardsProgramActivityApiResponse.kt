/*
 * Holds one rewards-program activity: required id, name and status strings, plus optional dates,
 * icon, type, required flag, linked entity and reward.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class RewardsProgramActivityApiResponse(
    val activityId: String?,
    val dateAssigned: Date?,
    val dateCompleted: Date?,
    val endDate: Date?,
    val iconUrl: String?,
    val id: String,
    val linkedEntity: LinkedEntityApiResponse?,
    val name: String,
    val required: Boolean?,
    val reward: RewardApiResponse?,
    val startDate: Date?,
    val status: String,
    val type: String?
)
