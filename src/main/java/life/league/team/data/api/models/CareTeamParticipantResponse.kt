/*
 * Holds one care team participant as read from JSON, and every field is nullable, so any of them
 * may be absent.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamParticipantResponse(
    val role: String?,
    val infoItems: List<CareTeamParticipantInfoItemsResponse>?,
    val primaryCta: CareTeamCTAResponse?,
    val secondaryCta: CareTeamCTAResponse?,
    val member: CareTeamMemberResponse?,
)
