package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both lists are required.
 */
@JsonClass(generateAdapter = true)
data class DashboardConfigAttributesResponse(
    @Json(name = "units") val units: List<UnitsResponse>,
    @Json(name = "unitOptions") val unitOptions: List<UnitOptionResponse>,
)
