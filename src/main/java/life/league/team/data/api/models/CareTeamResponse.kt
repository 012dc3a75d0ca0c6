/*
 * Wraps the care team body under a required data key.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareTeamResponse(
    val data: CareTeamResponseBody,
)
