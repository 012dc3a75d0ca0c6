/*
 * Wraps a ChallengeData under the JSON key data as a challenge enrolment body.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeEnrollRequest(
    @Json(name = "data")
    val challengeData: ChallengeData
)
