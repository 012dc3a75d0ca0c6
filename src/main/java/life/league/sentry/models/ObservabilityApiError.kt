/*
 * Holds the message read from an observability API error body.
 */
package life.league.sentry.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObservabilityApiError(
  val message: String,
)
