/*
 * Wraps the landing entries found under the JSON "data" key; an absent key yields an empty list.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareCollectionsLandingResponse(
    @Json(name = "data")
    val data: List<CareCollectionsLandingDataResponse> = emptyList(),
)
