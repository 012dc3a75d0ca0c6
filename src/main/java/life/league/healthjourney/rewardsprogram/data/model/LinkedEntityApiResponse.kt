/*
 * Holds four optional strings, any of which may be null or missing.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedEntityApiResponse(
    val campaignId: String?,
    val campaignType: String?,
    val iconUrl: String?,
    val text: String?,
)
