/*
 * Holds a user-challenge record whose challengeId maps to the JSON key challenge; when they are
 * absent, id defaults to an empty string and the two optional fields default to null.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonApiObject("user-challenge")
@JsonClass(generateAdapter = true)
data class ChallengeData(
    val id: String = "",
    val enrollmentStatus: String,
    val termsAndConditionsAccepted: Boolean? = null,
    val challengeMode: String? = null,
    @Json(name = "challenge")
    @JsonApiRelationship("challenge")
    val challengeId: String,
)
