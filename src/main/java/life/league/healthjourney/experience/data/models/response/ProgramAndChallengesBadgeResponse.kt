/*
 * Badge data with optional body and image; only type is required.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramAndChallengesBadgeResponse(
  val body: String?,
  val image: String?,
  val type: String,
)
