/*
 * Holds the enrolled program count, an optional program limit, and an optional limit modal.
 */
package life.league.healthjourney.programs.models

data class ActiveOptInCampaignLimitInfo(
    val numberOfEnrolledPrograms: Int = 0,
    val maxProgramsLimit: Int?,
    val programLimitModel: ProgramEnrollmentLimitModal?
)
