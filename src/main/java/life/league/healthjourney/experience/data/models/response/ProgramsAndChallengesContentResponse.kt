/*
 * Two texts defaulting to empty strings, plus an image string that may be null.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesContentResponse(
    val suffixText: String = "",
    val currentText: String = "",
    val image: String?,
)
