/*
 * Declares one action type string; JvmName fixes its Java facade class name.
 */
@file:JvmName("MasonryShowModalWithPropertiesActionKt")

package life.league.masonry.engine.action

const val ACTION_TYPE_SHOW_MODAL_WITH_PROPERTIES = "showModalWithProperties"
