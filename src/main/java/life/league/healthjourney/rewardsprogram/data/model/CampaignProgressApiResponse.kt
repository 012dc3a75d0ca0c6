/*
 * Holds required current and threshold integers plus optional iconUrl and unit strings, read by
 * Moshi.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CampaignProgressApiResponse(
    val current: Int,
    val iconUrl: String?,
    val threshold: Int,
    val unit: String?,
)
