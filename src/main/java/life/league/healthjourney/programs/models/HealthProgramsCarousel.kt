package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A titled row of programs. Serializable, so it can be passed as a navigation argument to the
 * category screen.
 */
@JsonClass(generateAdapter = true)
data class HealthProgramsCarousel(
    @Json(name = "carousel_id")
    val id: String = "",
    val title: String = "",
    val description: String = "",
    @Json(name = "action_text")
    val actionText: String = "",
    val programs: List<HealthProgram> = emptyList(),
) : Serializable
