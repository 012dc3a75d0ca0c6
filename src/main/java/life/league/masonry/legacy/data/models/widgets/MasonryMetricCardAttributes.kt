/*
 * Describes the content of a metric card widget for Moshi, renaming the JSON keys action, image,
 * imageAltText, thermobar and targetbar to clearer property names. Only heading, imageUrl and
 * imageContentDescription are non-null, and each falls back to an empty string. Every other
 * property may be null.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MasonryMetricCardAttributes constructor(
    val heading: String = "",
    val measurements: List<MasonryMeasurementDataModel>? = null,
    val body: String? = null,
    val timestamp: String? = null,

    @Json(name = "action") val deeplinkUrl: String? = null,
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "thermobar") val thermoBar: ThermobarDataModel? = null,
    @Json(name = "riskLabel") val riskLabel: RiskLabelDataModel? = null,
    @Json(name = "targetbar") val targetBar: TargetbarDataModel? = null,
) : MasonryWidgetRemoteAttributes
