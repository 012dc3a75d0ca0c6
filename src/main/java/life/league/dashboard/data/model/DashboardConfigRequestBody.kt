/*
 * Request payload of an id and a list of units, marked as a JSON:API object of type
 * "dashboard-config" with a generated Moshi adapter.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "dashboard-config")
@JsonClass(generateAdapter = true)
data class DashboardConfigRequestBody(
    @field:Json(name = "id")
    val id: String = "",

    @field:Json(name = "units")
    val units: List<UnitsResponse>
)
