/*
 * Holds one reward's available and earned amounts, an optional icon and unit, and its display
 * text.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardApiResponse(
    val availableValue: Int,
    val earnedValue: Int,
    val iconUrl: String?,
    val unit: String?,
    val text: String
)
