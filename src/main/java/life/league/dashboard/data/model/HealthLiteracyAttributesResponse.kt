/*
 * Describes a health-literacy record read from JSON, where id, title and description must be
 * present and the other fields default to null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "health-literacy")
data class HealthLiteracyAttributesResponse(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "cardDescription") val cardDescription: String? = null,
    @Json(name = "cardImage") val cardImage: String? = null,
    @Json(name = "cardTitle") val cardTitle: String? = null,
    @Json(name = "healthLiteracyDescription") val healthLiteracyDescription: String? = null,
    val disclaimer: DisclaimerResponse? = null,
)
