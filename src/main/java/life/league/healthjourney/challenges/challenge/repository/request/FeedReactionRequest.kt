/*
 * Body for a challenge feed reaction, tagged with the JSON:API type
 * "challenge-feed-item-reaction"; id may be omitted.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "challenge-feed-item-reaction")
@JsonClass(generateAdapter = true)
data class FeedReactionRequest(
    val id: String = "",
    val reactionType: String,
    val operationType: String,
)
