/*
 * Groups programs under a header string resource; empty means no programs.
 */
package life.league.healthjourney.programs.models

data class HealthProgramsSection(
    val headerStringRes: Int,
    val programs: List<HealthProgram>,
) {
    fun isEmpty(): Boolean {
        return programs.isEmpty()
    }
}
