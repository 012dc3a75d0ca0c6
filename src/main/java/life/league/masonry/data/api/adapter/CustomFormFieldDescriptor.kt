package life.league.masonry.data.api.adapter

import life.league.masonry.data.model.node.MasonryFormFieldRequest
import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

/**
 * Describes a custom form field type: the [requestClass] it is deserialized to
 * and the [factory] that builds its request from the node id, the form field id and the value.
 */
data class CustomFormFieldDescriptor(
    val requestClass: Class<out MasonryFormFieldRequest>,
    val factory: (String, String, MasonryFormFieldValue) -> MasonryFormFieldRequest?,
)
