/*
 * Pairs a device data type with a unit string; unit can be reassigned after construction, while
 * unitType cannot.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class UnitsResponse(
  @Json(name = "unitType") val unitType: DevicesDataType,
  @Json(name = "unit") var unit: String
)
