/*
 * Holds an enrollment status, a terms-accepted flag, a challenge mode and a challenge id, the last
 * named challenge in JSON through its Json annotation.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "user-challenge")
data class UserChallengeRequest(
    val id: String = "",
    val enrollmentStatus: String,
    val termsAndConditionsAccepted: Boolean,
    val challengeMode: String,
    @Json(name = "challenge")
    @JsonApiRelationship(type = "challenge")
    val challengeId: String
)
