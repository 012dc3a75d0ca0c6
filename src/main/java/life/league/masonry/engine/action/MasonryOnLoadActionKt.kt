/*
 * Defines the "onLoad" type key, kept apart from the on-load action class.
 */
package life.league.masonry.engine.action

const val ACTION_TYPE_ON_LOAD = "onLoad"
