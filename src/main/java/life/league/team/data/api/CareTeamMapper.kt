/*
 * Converts the decoded API response body into the domain CareTeam, copying fields one to one. Each
 * nested level is mapped only when it is present: participants, info items, calls to action, the
 * member and contact points. A null in the response therefore stays null in the domain model and
 * never becomes an empty list.
 */
package life.league.team.data.api

import life.league.team.contract.models.CareTeam
import life.league.team.contract.models.CareTeamCTA
import life.league.team.contract.models.CareTeamMember
import life.league.team.contract.models.CareTeamMemberContact
import life.league.team.contract.models.CareTeamParticipant
import life.league.team.contract.models.CareTeamParticipantInfoItems
import life.league.team.data.api.models.CareTeamResponseBody

internal class CareTeamMapper {
    /**
     * The class keeps no state, so one instance can serve every response. Participants keep their
     * response order because map walks the list in order. This matters because the use case picks
     * the first participant.
     */
    fun apiToDomain(response: CareTeamResponseBody) =
        CareTeam(
            id = response.id,
            name = response.name,
            status = response.status,
            subject = response.subject,
            participants = response.participants?.map { participant ->
                val infoItems = participant.infoItems?.map { infoItem ->
                    CareTeamParticipantInfoItems(
                        title = infoItem.title,
                        imageUrl = infoItem.imageUrl,
                        description = infoItem.description
                    )
                }
                // The member's contactPoint list becomes contactPoints. An empty list stays empty,
                // and a null list stays null.
                CareTeamParticipant(
                    role = participant.role,
                    infoItems = infoItems,
                    primaryCTA = participant.primaryCta?.let {
                        // Primary and secondary calls to action are converted the same way, and
                        // each is null on its own when the response omits it.
                        CareTeamCTA(
                            name = it.name,
                            deeplink = it.deeplink
                        )
                    },
                    secondaryCTA = participant.secondaryCta?.let {
                        CareTeamCTA(
                            name = it.name,
                            deeplink = it.deeplink
                        )
                    },
                    member = participant.member?.let { member ->
                        CareTeamMember(
                            id = member.id,
                            name = member.name,
                            gender = member.gender,
                            bio = member.bio,
                            contactPoints = member.contactPoint?.map { contactPoint ->
                                CareTeamMemberContact(
                                    system = contactPoint.system,
                                    value = contactPoint.value,
                                    use = contactPoint.use,
                                    rank = contactPoint.rank
                                )
                            },
                            photo = member.photo
                        )
                    }
                )
            }
        )
}
