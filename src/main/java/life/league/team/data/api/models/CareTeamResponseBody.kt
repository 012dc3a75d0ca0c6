package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

/**
 * Only id is required; a null participants list stays null.
 */
@JsonClass(generateAdapter = true)
data class CareTeamResponseBody(
    val id: String,
    val name: String?,
    val status: String?,
    val subject: String?,
    val participants: List<CareTeamParticipantResponse>?,
)
