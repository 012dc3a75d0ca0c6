package life.league.masonry.data.api.adapter

import life.league.masonry.data.model.node.MasonryFormFieldRequest

/**
 * Describes a custom form field type: the [requestClass] it is deserialized to
 * and the [factory] that goes with it.
 */
data class CustomFormFieldDescriptor(
    val requestClass: Class<out MasonryFormFieldRequest>,
    val factory: (Any?, Any?, Any?) -> Any?,
)
