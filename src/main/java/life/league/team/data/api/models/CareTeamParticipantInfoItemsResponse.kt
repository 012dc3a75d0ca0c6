/*
 * Holds an info item with a required title and an optional image URL and description.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamParticipantInfoItemsResponse(
    val title: String,
    val imageUrl: String?,
    val description: String?,
)
