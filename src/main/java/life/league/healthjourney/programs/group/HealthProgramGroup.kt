/*
 * Lists the program groups, each paired with its string type key.
 */
package life.league.healthjourney.programs.group

enum class HealthProgramGroup(val type: String) {
    SUGGESTED("suggested"),
}
