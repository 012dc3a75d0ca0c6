/*
 * Holds one reaction kind on a highlight, its count and a reacted flag.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightReactionResponse(
    val count: Int = 0,
    val type: String = "",
    val reacted: Boolean = false,
)
