/*
 * Defines the "sendAnalytics" type key, kept apart from its action class.
 */
package life.league.masonry.engine.action

const val ACTION_TYPE_SEND_ANALYTICS = "sendAnalytics"
