/*
 * JSON envelope whose "data" member holds one feed reaction, defaulting to an empty
 * FeedReactionResponse.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedReactionJsonApiResponse(
    @Json(name = "data")
    val feedReaction: FeedReactionResponse = FeedReactionResponse(),
)
