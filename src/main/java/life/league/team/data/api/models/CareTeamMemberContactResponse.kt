/*
 * Holds one contact entry whose four fields may each be absent or null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamMemberContactResponse(
    val system: String?,
    val value: String?,
    val use: String?,
    val rank: Int?,
)
