/*
 * Holds a metric card's JSON properties for Moshi's generated adapter. The keys image and
 * imageAltText fill imageUrl and imageContentDescription, and any absent key keeps its declared
 * default.
 */
package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryMetricCardPropertiesResponse(

    @Json(name = "heading")
    val heading: String = "",

    @Json(name = "measurements")
    val measurements: List<MasonryMeasurementResponse>? = null,

    @Json(name = "body")
    val body: String? = null,

    @Json(name = "timestamp")
    val timestamp: String? = null,

    @Json(name = "image")
    val imageUrl: String = "",

    @Json(name = "imageAltText")
    val imageContentDescription: String = "",

    val backgroundColorHex: String = "",

    @Json(name = "riskLabel")
    val riskLabel: RiskLabelPropertiesResponse? = null,

    @Json(name = "thermobar")
    val thermobar: ThermobarPropertiesResponse? = null,

    @Json(name = "targetBar")
    val targetBar: TargetBarPropertiesResponse? = null,

    ) : MasonryNodePropertiesResponse()
