/*
 * Moshi reads an indicator's properties here; a missing value becomes 0f and a missing style
 * becomes null.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndicatorPropertiesResponse(
    val value: Float = 0f,
    val style: String? = null,
)
