package life.league.masonry.legacy.store.sideeffects

/**
 * -1 can never be a real list position, so it works as a not-found marker.
 */
private const val INVALID_INDEX = -1

/**
 * Log tag for this side effect.
 */
private const val TAG = "LoadWidgetsSideEffect"
