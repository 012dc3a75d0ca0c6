/*
 * Describes how a switch node is shown: its on state, disabled and readOnly flags, optional size,
 * layout and shared form field properties.
 */
package life.league.masonry.data.model.node.component.switch_

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * Every field has a default, so an empty JSON object decodes with on, disabled and readOnly false
 * and the rest null.
 */
@JsonClass(generateAdapter = true)
data class MasonrySwitchPropertiesResponse(
    @Json(name = "formFieldProperties")
    val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,

    @Json(name = "on")
    val on: Boolean = false,

    @Json(name = "disabled")
    val disabled: Boolean = false,

    @Json(name = "readOnly")
    val readOnly: Boolean = false,

    @Json(name = "size")
    val size: String? = null,

    @Json(name = "layout")
    val layout: String? = null,
) : MasonryNodePropertiesResponse()
