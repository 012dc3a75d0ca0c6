package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

/**
 * {
"tickmarks":{ "type": "array" },
"indicator":{ "type": "object" },
"accessibilityLabel":{ "type": "string" },
"min":{ "type": "number" },
"max":{ "type": "number" },
}
 */
@JsonClass(generateAdapter = true)
data class ThermobarPropertiesResponse(
  val tickmarks: List<TickmarkPropertiesResponse>,
  val indicator: IndicatorPropertiesResponse,
  val accessibilityLabel: String = "",
  val min: Float? = null,
  val max: Float? = null,
)
