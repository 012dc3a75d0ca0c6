/*
 * Describes a risk label's text and style, both optional and null when the JSON omits them.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RiskLabel(

  @Json(name = "label")
  val label: String? = null,

  @Json(name = "style")
  val style: String? = null
)
