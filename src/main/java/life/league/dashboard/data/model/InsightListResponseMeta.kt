/*
 * Metadata whose unit prefers "healthMetricUnit" over "health_metric_unit"; a missing
 * "isAnyDataAvailable" key gives true.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InsightListResponseMeta(
    @Json(name = "health_metric_unit") val unitSnake: String? = null,
    @Json(name = "healthMetricUnit") val unitCamel: String? = null,
    @Json(name = "isAnyDataAvailable") val isAnyDataAvailable: Boolean = true,
) {
    val unit: String get() = unitCamel ?: unitSnake ?: ""
}
