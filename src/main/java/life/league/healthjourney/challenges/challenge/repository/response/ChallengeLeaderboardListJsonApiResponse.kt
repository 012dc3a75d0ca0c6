/*
 * Wraps a JSON:API style leaderboard page: entries under "data", links, and metadata under "meta",
 * each falling back to an empty value when its key is absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@JsonClass(generateAdapter = true)
data class ChallengeLeaderboardListJsonApiResponse(
    @field:Json(name = "data")
    val leaderboardEntries: List<ChallengeLeaderboardEntryResponse> = emptyList(),
    val links: JsonApiLinks = JsonApiLinks(),
    @Json(name = "meta")
    val metadata: LeaderboardMetaDataResponse = LeaderboardMetaDataResponse(),
)
