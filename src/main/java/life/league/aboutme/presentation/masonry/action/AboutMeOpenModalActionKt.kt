package life.league.aboutme.presentation.masonry.action

/**
 * Internal key for the disclaimer modal action type, visible only within this module.
 */
internal const val ACTION_TYPE_OPEN_MODAL = "metricCardDisclaimerModal"
