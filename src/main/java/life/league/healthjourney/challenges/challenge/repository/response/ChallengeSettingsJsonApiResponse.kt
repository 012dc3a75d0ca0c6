/*
 * Wraps the challenge privacy settings read from the JSON key data, falling back to a default
 * ChallengeSettingsResponse() when that key is absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSettingsJsonApiResponse(
  @Json(name = "data") val privacySettings: ChallengeSettingsResponse = ChallengeSettingsResponse()
)
