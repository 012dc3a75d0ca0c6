/*
 * Links an optional member to a role, info items, and optional primary and secondary
 * calls-to-action.
 */
package life.league.team.contract.models

data class CareTeamParticipant(
    val role: String?,
    val infoItems: List<CareTeamParticipantInfoItems>?,
    val primaryCTA: CareTeamCTA?,
    val secondaryCTA: CareTeamCTA?,
    val member: CareTeamMember?
)
