/*
 * Holds the title, description, unit, metric type and item list of a stacked bar graph body; every
 * property is non-null and has no default value.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class VerticalStackBarGraphBodyResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "metric")
    val metric: DevicesDataType,
    @Json(name = "items")
    val itemsResponse: List<VerticalStackBarGraphItemResponse>
)
