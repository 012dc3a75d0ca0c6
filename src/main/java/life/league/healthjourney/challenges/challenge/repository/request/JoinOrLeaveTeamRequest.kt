/*
 * Holds a team id, an operation type string and a challenge id; JoinOrLeaveTeamRequestJsonAdapter
 * writes challengeId under the JSON key challenge.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "challenge-team")
data class JoinOrLeaveTeamRequest(
    val id: String,
    val operationType: String,
    @Json(name = "challenge")
    @JsonApiRelationship(type = "challenge")
    val challengeId: String
)
