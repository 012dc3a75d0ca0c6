/*
 * Wraps a JSON:API "data" member holding one team's details, which is null when absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamDetailsJsonApiResponse(
    @field:Json(name = "data") val teamDetails: TeamDetailsResponse? = null
)
