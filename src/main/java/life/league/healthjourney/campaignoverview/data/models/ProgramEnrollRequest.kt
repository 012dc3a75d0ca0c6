/*
 * Wraps ProgramEnrollRequestData under the JSON key data as a program enrolment body.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramEnrollRequest(
    @Json(name = "data")
    val data: ProgramEnrollRequestData
)
