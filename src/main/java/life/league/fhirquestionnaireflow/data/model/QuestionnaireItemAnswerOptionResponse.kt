/*
 * Holds one answer option: its coding, read from valueCoding, and whether it starts selected.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireItemAnswerOptionResponse(
  @Json(name="valueCoding") val value: CodingResponse?,
  val initialSelected: Boolean? = false
)
