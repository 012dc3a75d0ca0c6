/*
 * One feed reaction: its id, reaction type and reacting user profiles, each with an empty default.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedReactionResponse(
    val id: String = "",
    val reactionType: String = "",
    val userProfiles: List<FeedReactionUserResponse> = emptyList(),
)
