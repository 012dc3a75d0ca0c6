/*
 * Same availability flag as HealthMetricsMetaResponse, also defaulting to true.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsMetaResponseV3(val isAnyDataAvailable: Boolean = true)
