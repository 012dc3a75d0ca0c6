/*
 * Holds the single health-literacy record found under the JSON key data.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthLiteracyResponse(
    @Json(name = "data") val healthLiteracy: HealthLiteracyAttributesResponse,
)
