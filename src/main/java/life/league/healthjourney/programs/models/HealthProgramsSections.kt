/*
 * Bundles the active program and challenge sections with enrollment limits; the active count sums
 * both lists, with a missing challenges section counting as zero.
 */
package life.league.healthjourney.programs.models

data class HealthProgramsSections(
    val activePrograms: HealthProgramsSection,
    val activeChallenges: HealthProgramsSection?,
    val numberOfAvailablePrograms: Int?,
    val programEnrollmentLimit: Int,
    val programLimitModal: ProgramEnrollmentLimitModal? = null
) {
    fun getNumberOfActivePrograms(): Int {
        return activePrograms.programs.size + (activeChallenges?.programs?.size ?: 0)
    }
}
