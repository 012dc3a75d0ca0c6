/*
 * Wraps one FeedReactionRequest, which UpdateFeedReactionRequestJsonAdapter writes as the value of
 * the JSON key data.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFeedReactionRequest(
    @Json(name = "data")
    val feedReactionRequest: FeedReactionRequest
)
