/*
 * Challenge start, end and enrollment-end values kept as unparsed strings, mapped from snake_case
 * JSON keys and Serializable under a fixed version id.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChallengeInfo(
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "end_enroll") val endEnroll: String
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
