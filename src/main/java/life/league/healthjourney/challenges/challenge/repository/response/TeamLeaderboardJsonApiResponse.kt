/*
 * Holds a team leaderboard: the "data" entries, the links and the "meta" metadata. Each defaults
 * to an empty list or a default object when absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class TeamLeaderboardJsonApiResponse(
    @field:Json(name = "data") val leaderboardEntries: List<TeamLeaderboardResponse> = listOf(),
    val links: JsonApiLinks = JsonApiLinks(),
    @Json(name = "meta") val metadata: LeaderboardMetaDataResponse = LeaderboardMetaDataResponse()
)
