/*
 * Defines the "reload" type key, kept apart from the reload action class.
 */
package life.league.masonry.engine.action

const val ACTION_TYPE_RELOAD = "reload"
