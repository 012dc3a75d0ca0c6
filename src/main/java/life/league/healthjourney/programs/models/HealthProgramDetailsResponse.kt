/*
 * Wraps one HealthProgramDetails under the JSON key "program", defaulting to
 * HealthProgramDetails() when the key is absent.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProgramDetailsResponse(
    @Json(name = "program")
    val healthProgram: HealthProgramDetails = HealthProgramDetails()
)
