/*
 * Top-level body that puts the team join-or-leave request under the JSON key "data".
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinOrLeaveTeamJsonApiRequest(
    @Json(name = "data")
    val joinOrLeaveTeamRequest: JoinOrLeaveTeamRequest
)
