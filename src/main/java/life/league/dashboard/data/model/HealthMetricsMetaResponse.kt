/*
 * Flag saying whether any data exists; it defaults to true when omitted.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsMetaResponse(val isAnyDataAvailable: Boolean = true)
