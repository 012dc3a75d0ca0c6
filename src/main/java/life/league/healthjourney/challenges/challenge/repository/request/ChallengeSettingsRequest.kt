/*
 * Request body that carries a challenge id and a show-feed-items flag, typed as a JSON:API
 * "challenge-config" object.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "challenge-config")
data class ChallengeSettingsRequest (
    val id: String,
    val showFeedItems: Boolean
)
