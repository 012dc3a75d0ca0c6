/*
 * Serializable Moshi model holding a title and description, both defaulting to empty strings.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProgramEnrollmentLimitModal(
    val title: String = "",
    val description: String = ""
) : Serializable
