/*
 * Picks which check runs: High uses forced updates, Low uses recommended ones.
 */
package life.league.appsandsolutions.appupdates

enum class UpdatePriority {
    High,
    Low
}
