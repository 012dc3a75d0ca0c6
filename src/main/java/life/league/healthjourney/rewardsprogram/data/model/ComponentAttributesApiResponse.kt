/*
 * Holds eight optional strings, and any of them may be null or absent in the JSON.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentAttributesApiResponse(
    val iconUrl: String?,
    val richText: String?,
    val title: String?,
    val type: String?,
    val text: String?,
    val name: String?,
    val logomark: String?,
    val logotype: String?,
)
