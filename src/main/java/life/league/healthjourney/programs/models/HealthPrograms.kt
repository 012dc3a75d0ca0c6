package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A named list of programs: a category's programs, the library, or the user's programs in
 * progress together with the enrollment limit that applies to them. The library list may carry a
 * notice (subheading) and a disclaimer modal.
 */
@JsonClass(generateAdapter = true)
data class HealthPrograms(
    val name: String = "",
    val programs: List<HealthProgram> = emptyList(),
    @Json(name = "number_of_available_programs")
    val numOfAvailablePrograms: Int? = null,
    @Json(name = "program_enrollment_limit")
    val programEnrollmentLimit: Int = 0,
    @Json(name = "program_limit_modal")
    val programLimitModal: ProgramEnrollmentLimitModal? = null,
    val subheading: String? = null,
    val disclaimer: Modal? = null,
)
