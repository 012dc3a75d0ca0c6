/*
 * Wraps the list of health sources found under the JSON key data, empty when that key is absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthSourceListResponse(
    @Json(name = "data") val healthSources: List<HealthSourceAttributesResponse> = emptyList(),
)
