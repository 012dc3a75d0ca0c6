/*
 * Holds one highlight image URL and its type, both defaulting to empty.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightImageResponse(
    val imageUrl: String = "",
    val type: String = ""
)
