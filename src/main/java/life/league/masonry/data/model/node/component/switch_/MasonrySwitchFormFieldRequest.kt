/*
 * Holds a switch form field's submitted Boolean answer with its node and form field ids, for JSON
 * through Moshi.
 */
package life.league.masonry.data.model.node.component.switch_

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryFormFieldRequest

/**
 * nodeType is the only defaulted parameter, so callers may leave it out.
 */
@JsonClass(generateAdapter = true)
data class MasonrySwitchFormFieldRequest(
    @Json(name = "nodeId")
    override val nodeId: String,

    @Json(name = "formFieldId")
    override val formFieldId: String,

    @Json(name = "nodeType")
    override val nodeType: String = MasonryFormFieldRequest.FormFieldNode.SWITCH.type,

    @Json(name = "value")
    override val value: Boolean,
) : MasonryFormFieldRequest
