/*
 * Carries one text input's submitted value as a MasonryFormFieldRequest. nodeType defaults to the
 * TEXT_INPUT form field type, and value may be null.
 */
package life.league.masonry.data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonryTextInputFormFieldRequest  (
    @Json(name = "nodeId") override val nodeId: String,
    @Json(name = "formFieldId") override val formFieldId: String,
    @Json(name = "nodeType") override val nodeType: String = MasonryFormFieldRequest.FormFieldNode.TEXT_INPUT.type,
    @Json(name = "value") override val value: String?
) : MasonryFormFieldRequest
