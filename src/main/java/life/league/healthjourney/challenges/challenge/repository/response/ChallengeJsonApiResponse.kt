package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property challenge Challenge read from the response's data field
 */
@JsonClass(generateAdapter = true)
data class ChallengeJsonApiResponse(
    @Json(name = "data")
    val challenge: ChallengeResponse?
)
