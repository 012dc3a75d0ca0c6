/*
 * Describes one select-input form field value sent in a request, under the JSON names nodeId,
 * formFieldId, nodeType and value, with nodeType defaulting to the SELECT_INPUT form field type.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonrySelectInputFormFieldRequest(
    @Json(name = "nodeId") override val nodeId: String,
    @Json(name = "formFieldId") override val formFieldId: String,
    @Json(name = "nodeType") override val nodeType: String = MasonryFormFieldRequest.FormFieldNode.SELECT_INPUT.type,
    @Json(name = "value") override val value: String?
) : MasonryFormFieldRequest
