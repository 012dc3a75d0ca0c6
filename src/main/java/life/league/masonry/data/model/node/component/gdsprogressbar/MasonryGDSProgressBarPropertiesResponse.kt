/*
 * Declares the properties of a progress bar node as read from JSON, as a subtype of
 * MasonryNodePropertiesResponse. Every field except the width is optional: labels, positions,
 * height, colour and range bounds default to null and stopIndicator defaults to false, so the JSON
 * may leave them out.
 */
package life.league.masonry.data.model.node.component.gdsprogressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * The JSON key "width" is required and maps to widthProperties, which is parsed as a nested
 * GDSProgressBarWidthPropertiesResponse object.
 */
@JsonClass(generateAdapter = true)
data class MasonryGDSProgressBarPropertiesResponse(
    @Json(name = "primaryLabel")
    val primaryLabel: String? = null,

    @Json(name = "primaryLabelPosition")
    val primaryLabelPosition: String? = null,

    @Json(name = "height")
    val height: String? = null,

    @Json(name = "a11yLabel")
    val a11yLabel: String? = null,

    @Json(name = "fillProgressValue")
    val fillProgressValue: Float? = null,

    @Json(name = "fillColor")
    val fillColor: String? = null,

    @Json(name = "leadingLabel")
    val leadingLabel: String? = null,

    @Json(name = "trailingLabel")
    val trailingLabel: String? = null,

    @Json(name = "valueIndicatorPosition")
    val valueIndicatorPosition: String? = null,

    @Json(name = "minProgressValue")
    val minProgressValue: Int? = null,

    @Json(name = "maxProgressValue")
    val maxProgressValue: Int? = null,

    @Json(name = "stopIndicator")
    val stopIndicator: Boolean = false,

    @Json(name = "width")
    val widthProperties: GDSProgressBarWidthPropertiesResponse,

    ) : MasonryNodePropertiesResponse()
