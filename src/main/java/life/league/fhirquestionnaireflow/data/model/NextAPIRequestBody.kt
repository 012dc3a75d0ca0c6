/*
 * Carries the required nodeId and an answers list that defaults to null, tagged with the
 * next-request type.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "next-request")
@JsonClass(generateAdapter = true)
data class NextAPIRequestBody(
    val nodeId: String,
    val answers: List<QuestionnaireResponseRequest>? = null
)
