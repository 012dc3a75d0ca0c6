/*
 * Holds a stack heading and its items, both of which fall back to empty when omitted.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesStackAttributes(
    val heading: String = "",
    val items: List<ProgramsAndChallengesResponse> = emptyList()
)
