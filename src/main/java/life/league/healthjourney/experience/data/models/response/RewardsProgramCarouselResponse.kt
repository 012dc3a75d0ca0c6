/*
 * Top-level carousel record: id, type and product_identifier are required strings, and attributes
 * may be absent or null.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramCarouselResponse(
    val id: String,
    val type: String,
    @Json(name = "product_identifier") val productIdentifier: String,
    val attributes: RewardsProgramCarouselAttributes? = null,
)
