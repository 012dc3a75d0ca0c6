/*
 * Carries progress bar settings for a composable card. The JSON key fillProgressValue fills
 * fillProgressPercentage, which defaults to 0, and stopIndicator defaults to false. Every other
 * field is nullable with a null default, so a missing key leaves that setting unset.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressBarPropertiesResponse(
  @Json(name = "fillProgressValue") val fillProgressPercentage: Int = 0,
  @Json(name = "minProgressValue") val minProgressValue: Int? = null,
  @Json(name = "maxProgressValue") val maxProgressValue: Int? = null,
  @Json(name = "leadingValue") val leadingValue: String? = null,
  @Json(name = "trailingValue") val trailingValue: String? = null,
  @Json(name = "valuePosition") val valuePosition: String? = null,
  @Json(name = "fill") val fill: String? = null,
  @Json(name = "accessibilityLabel") val accessibilityLabel: String? = null,
  @Json(name = "label") val label: String? = null,
  @Json(name = "labelPosition") val labelPosition: String? = null,
  @Json(name = "height") val height: String? = null,
  @Json(name = "stopIndicator") val stopIndicator: Boolean = false
)
