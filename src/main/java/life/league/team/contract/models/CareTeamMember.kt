/*
 * Care team member profile in which every field, including the contact points, is nullable.
 */
package life.league.team.contract.models

data class CareTeamMember(
    val id: String?,
    val name: String?,
    val gender: String?,
    val bio: String?,
    val contactPoints: List<CareTeamMemberContact>?,
    val photo: String?,
)
