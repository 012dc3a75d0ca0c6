/*
 * JSON form of the configuration: type must be supplied, while widgets defaults to an empty list.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCareHomeConfigResponse(
     @Json(name = "type") val type: String,
     @Json(name = "widgets") val widgets: List<ConfigWidgetResponse> = emptyList()
)
