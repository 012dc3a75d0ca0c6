/*
 * Moshi reads a single measurement here; a missing value becomes an empty string and a missing
 * unit becomes null.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMeasurementResponse(
    val value: String = "",
    val unit: String? = null,
)
