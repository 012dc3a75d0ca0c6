/*
 * Wraps a user-challenge request so that it is serialized under the top-level JSON key "data".
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserChallengeRequest(@Json(name = "data") val userChallenge: UserChallengeRequest)
