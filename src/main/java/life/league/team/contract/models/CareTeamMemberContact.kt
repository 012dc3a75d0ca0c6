/*
 * A single contact point for a member, with a nullable integer rank.
 */
package life.league.team.contract.models

data class CareTeamMemberContact(
    val system: String?,
    val value: String?,
    val use: String?,
    val rank: Int?
)
