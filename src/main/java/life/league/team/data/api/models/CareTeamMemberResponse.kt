/*
 * Holds a care team member's profile fields and contact list, any of which may be absent or null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamMemberResponse(
    val id: String?,
    val name: String?,
    val gender: String?,
    val bio: String?,
    val contactPoint: List<CareTeamMemberContactResponse>?,
    val photo: String?,
)
