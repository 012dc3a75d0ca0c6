/*
 * Holds one programs-and-challenges entry for Moshi; only progressCardPoints is read under a
 * snake_case key, and the others are read under their property names.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesResponse(
    val badge: ProgramAndChallengesBadgeResponse,
    val heading: String = "",
    val percentageProgress: Int = 0,
    val content: ProgramsAndChallengesContentResponse,
    @Json(name = "progress_card_points")
    val progressCardPoints: Int? = null,
    val cta: String,
)
