package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

/**
 * {
"label": { "type": "string" },
"style": { "type": "string" },
}
 */
@JsonClass(generateAdapter = true)
data class RiskLabelPropertiesResponse(
  val label: String = "",
  val style: String = "",
)
