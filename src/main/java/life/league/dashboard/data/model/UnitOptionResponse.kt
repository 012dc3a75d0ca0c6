/*
 * Pairs a DevicesDataType with the list of option strings offered for it, both read from
 * same-named JSON keys.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class UnitOptionResponse(
    @Json(name = "unitType") val unitType: DevicesDataType,
    @Json(name = "options") val options: List<String>,
)
