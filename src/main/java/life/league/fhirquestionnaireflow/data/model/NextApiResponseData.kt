/*
 * Holds nodeId and a completed flag, each with a declared default, tagged with the next-response
 * type.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "next-response")
@JsonClass(generateAdapter = true)
data class NextApiResponseData(
    val nodeId: String = "",
    val completed: Boolean = false
)
