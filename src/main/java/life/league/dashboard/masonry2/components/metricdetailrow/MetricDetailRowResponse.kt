/*
 * Moshi-mapped payload of a metric detail row widget. Every field is nullable and defaults to
 * null, so a missing JSON key leaves that field null.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricDetailRowResponse(
    @Json(name = "riskLabel") val riskLabel: RiskLabel? = null,
    @Json(name = "referenceRange") val referenceRange: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "time") val time: String? = null,
    @Json(name = "measurements") val measurements: List<MeasurementResponse>? = null,
    @Json(name = "source") val source: String? = null,
)
