/*
 * Request body that wraps the questionnaire data under a single data field.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateQuestionnaireAPIRequest(
    val data: GenerateQuestionnaireData
)
