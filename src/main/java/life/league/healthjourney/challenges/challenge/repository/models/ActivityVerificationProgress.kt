/*
 * Holds a single count_progress string, which is empty when JSON omits it.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityVerificationProgress(
  @Json(name = "count_progress")
  val countProgress: String = ""
)
