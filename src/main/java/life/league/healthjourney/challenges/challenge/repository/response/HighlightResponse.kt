/*
 * Holds one highlight entry: its id, type, creation time, event, person and team name fields,
 * images, reactions and feed reactions. Every property has a default, so absent JSON fields leave
 * empty strings, empty lists or a default event.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightResponse(
    val id: String = "",
    val type: String = "",
    val createdAt: String = "",
    val event: HighlightEventResponse = HighlightEventResponse(),
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = "",
    val teamNameInitial: String = "",
    val images: List<HighlightImageResponse> = emptyList(),
    val reactions: List<HighlightReactionResponse> = emptyList(),
    val teamName: String = "",
    val challengeFeedItemReaction: List<FeedReactionResponse> = emptyList()
)
