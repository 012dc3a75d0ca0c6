/*
 * Describes the request body for a radio group form field: node and form field ids, a node type
 * that defaults to the radio group type, and a selected value that may be null.
 */
package life.league.masonry.data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonryRadioGroupFormFieldRequest(
    @Json(name = "nodeId")
    override val nodeId: String,
    @Json(name = "formFieldId")
    override val formFieldId: String,
    @Json(name = "nodeType")
    override val nodeType: String = MasonryFormFieldRequest.FormFieldNode.RADIO_GROUP.type,
    @Json(name = "value")
    override val value: String?,
) : MasonryFormFieldRequest
