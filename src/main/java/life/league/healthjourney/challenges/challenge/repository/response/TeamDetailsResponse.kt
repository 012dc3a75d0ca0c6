/*
 * Carries one team's details. Every property has a default so that absent JSON keys can be filled
 * in, and the JSON key "user" maps to userId.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamDetailsResponse(
    val avatarUrl: String = "",
    val maxMembers: Int = 0,
    val memberCount: Int = 0,
    val name: String = "",
    val id: String = "",
    val type: String = "",
    val challenge: ChallengeResponse? = null,
    val userChallenge: UserChallengeResponse? = null,
    @field:Json(name = "user") val userId: String? = null
)
