/*
 * Holds an assessment error's code, detail and reason, read by Moshi from the snake_case keys
 * code, code_detail and reason.
 */
package life.league.health.model.assessmentmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentError(
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "code_detail")
    val codeDetail: String? = "",
    @Json(name = "reason")
    val reason: String? = ""
)
