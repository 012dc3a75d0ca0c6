/*
 * Carries one checkbox group's answer in a form request: the node and form field ids, plus the
 * selected values as a list of strings. nodeType defaults to the CHECKBOX_GROUP type string, so
 * callers can leave it out.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonryCheckboxGroupFormFieldRequest(
  @Json(name = "nodeId") override val nodeId: String,
  @Json(name = "formFieldId") override val formFieldId: String,
  @Json(name = "nodeType") override val nodeType: String = MasonryFormFieldRequest.FormFieldNode.CHECKBOX_GROUP.type,
  @Json(name = "value") override val value: List<String>,
) : MasonryFormFieldRequest
