/*
 * Holds the properties of a radio group node parsed from JSON: the shared form field properties,
 * the selected value, a layout string, the option list and a disabled flag.
 */
package life.league.masonry.data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * Every field has a default, so an absent key yields null, or false in the case of disabled.
 */
@JsonClass(generateAdapter = true)
data class MasonryRadioGroupPropertiesResponse(
    @Json(name = "formFieldProperties")
    val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "layout")
    val layout: String? = null,
    @Json(name = "options")
    val options: List<MasonryRadioGroupOptionPropertiesResponse>? = null,
    @Json(name = "disabled")
    val disabled: Boolean = false,
): MasonryNodePropertiesResponse()
