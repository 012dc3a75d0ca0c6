/*
 * Defines the "hide" type key, kept apart from the hide action class.
 */
package life.league.masonry.engine.action

const val ACTION_TYPE_HIDE = "hide"
