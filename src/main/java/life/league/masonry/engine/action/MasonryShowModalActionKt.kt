/*
 * Declares one action type string; JvmName fixes its Java facade class name.
 */
@file:JvmName("MasonryShowModalActionKt")

package life.league.masonry.engine.action

const val ACTION_TYPE_SHOW_MODAL = "showModal"
