/*
 * Response envelope that holds the questionnaire API data under a data field.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateQuestionnaireApiResponse(
    val data: GenerateQuestionnaireApiData
)
