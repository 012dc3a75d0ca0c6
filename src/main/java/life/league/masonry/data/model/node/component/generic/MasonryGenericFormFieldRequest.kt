/*
 * Request body carrying one form field's node and field identifiers, its node type and an untyped
 * value, serialized by a generated Moshi adapter.
 */
package life.league.masonry.data.model.node.component.generic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryFormFieldRequest

@JsonClass(generateAdapter = true)
data class MasonryGenericFormFieldRequest(
    @Json(name = "nodeId") override val nodeId: String,
    @Json(name = "formFieldId") override val formFieldId: String,
    @Json(name = "nodeType") override val nodeType: String,
    @Json(name = "value") override val value: Any?
) : MasonryFormFieldRequest
