/*
 * Each property is nullable and has no default, so the adapter accepts an object missing any key
 * and stores null for it.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserChallengeResponse(
    val id: String?,
    val enrollmentStatus: String?,
    val termsAndConditionsAccepted: Boolean?,
    @Json(name = "progress") val progress: UserChallengeProgress?,
    val completedDate: String?
)
