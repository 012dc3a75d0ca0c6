/*
 * Defines the "show" type key, kept apart from the show action class.
 */
package life.league.masonry.engine.action

const val ACTION_TYPE_SHOW = "show"
