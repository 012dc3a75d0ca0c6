/*
 * Holds one titled info entry for a participant; the image and description may be absent.
 */
package life.league.team.contract.models

data class CareTeamParticipantInfoItems(
    val title: String,
    val imageUrl: String?,
    val description: String?
)
