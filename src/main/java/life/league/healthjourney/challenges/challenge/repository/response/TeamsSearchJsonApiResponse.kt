/*
 * Holds team search results taken from the JSON "data" key; the list is empty when the key is
 * absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamsSearchJsonApiResponse(
    @Json(name = "data")
    val teamsList: List<TeamSearchResponse> = listOf()
)
