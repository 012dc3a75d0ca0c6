package life.league.masonry.engine.action

/**
 * Type name string for the set title action, MasonrySetTitleAction.
 */
const val ACTION_TYPE_SET_TITLE = "setTitle"
