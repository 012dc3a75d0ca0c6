/*
 * Holds observability settings in mutable fields, defaulting to disabled, an empty dsn and zero
 * counts and rates.
 */
package life.league.observability.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObservabilityConfiguration(
  var enabled: Boolean = false,
  var dsn: String = "",
  var maxBreadcrumbs: Int = 0,
  var errorsSampleRate: Double = 0.0,
  var tracesSampleRate: Double = 0.0,
  var customViewTracing: Boolean = false,
)
