/*
 * Wraps a dashboard configuration request body under the JSON key "data" for Moshi's generated
 * adapter.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardConfigRequest(
    @field:Json(name = "data")
    val dashboardConfigRequestBody: DashboardConfigRequestBody,
)
