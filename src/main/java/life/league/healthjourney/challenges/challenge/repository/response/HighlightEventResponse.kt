/*
 * Holds a type string and a value string, both defaulting to empty, read by Moshi.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightEventResponse(
    val type: String = "",
    val value: String = "",
)
