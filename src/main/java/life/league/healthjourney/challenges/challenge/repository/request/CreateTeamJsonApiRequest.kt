/*
 * Wraps a team-creation request so that it is serialized under the top-level JSON key "data".
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTeamJsonApiRequest (@Json(name = "data") val createTeamRequest: CreateTeamRequest)
