/*
 * Describes a metric input screen read from JSON; when left out, healthMetricInputs becomes an
 * empty list and showEffectiveDateTimePicker becomes false.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricInputConfigResponse(
    val badge: String,
    val heading: String,
    val description: String,
    val healthMetricInputs: List<MetricInputResponse> = emptyList(),
    val informationBanner: MetricInputInfoBannerResponse?,
    val showEffectiveDateTimePicker: Boolean = false
)
