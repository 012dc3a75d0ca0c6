package life.league.healthjourney.programs.models

/**
 * Bundles an enrollment-limit modal with a count of active programs and a program limit.
 */
data class ProgramEnrollmentLimitDetails(
    val modal: ProgramEnrollmentLimitModal,
    val numberOfActivePrograms: Int,
    val programLimit: Int
)
