/*
 * JSON:API object of type questionnaire whose only payload is the questionnaire response.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "questionnaire")
data class GenerateQuestionnaireApiData(
    val response: QuestionnaireApiResponse
)
