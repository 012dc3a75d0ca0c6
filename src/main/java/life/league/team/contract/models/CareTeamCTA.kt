/*
 * Call-to-action that pairs a required name with a deep link string.
 */
package life.league.team.contract.models

data class CareTeamCTA(
    val name: String,
    val deeplink: String
)
