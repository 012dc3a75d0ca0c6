/*
 * Questionnaire payload, tagged for JSON:API, carrying a node id and an optional list of answers.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * Both fields have defaults, so the class builds without arguments and Moshi fills absent JSON
 * fields.
 */
@JsonClass(generateAdapter = true)
@JsonApiObject(type = "questionnaire")
data class GenerateQuestionnaireData(
    val nodeId: String = "",
    val answers: List<QuestionnaireResponseRequest>? = null
)
