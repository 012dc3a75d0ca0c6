/*
 * Wraps the list of challenges found under the JSON key "data"; the list is null when that key is
 * absent or null.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeListJsonApiResponse(
    @Json(name = "data")
    val challenges: List<ChallengeResponse>?,
)
