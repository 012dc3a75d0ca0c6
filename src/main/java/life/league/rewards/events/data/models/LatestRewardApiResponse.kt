/*
 * Latest reward as parsed from the API: name may be missing and then defaults to null, while unit
 * and value are required.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestRewardApiResponse(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "unit")
    val unit: UnitTypeResponse,
    @Json(name = "value")
    val value: Int
)
