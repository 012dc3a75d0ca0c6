/*
 * JSON form of the enrollment limit info, read and written through Moshi with snake_case keys
 * mapped onto these properties.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only numberOfEnrolledPrograms has a default, 0; the other two fields are nullable and have none.
 */
@JsonClass(generateAdapter = true)
data class ActiveOptInCampaignLimitInfoResponse(
    @Json(name = "number_of_enrolled_programs")
    val numberOfEnrolledPrograms: Int = 0,
    @Json(name = "max_programs_limit")
    val maxProgramsLimit: Int?,
    @Json(name = "program_limit_modal")
    val programLimitModel: ProgramEnrollmentLimitModal?
)
