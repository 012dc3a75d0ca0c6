/*
 * Moshi-decoded enable-when condition: an optional question, an untyped answer, and a required
 * operator.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer reads the JSON key answerCoding; Any? accepts whatever shape that value has.
 */
@JsonClass(generateAdapter = true)
data class EnableWhenResponse(
    val question: String?,
    @Json(name = "answerCoding")
    val answer: Any?,
    val operator: OperatorTypeResponse
)
