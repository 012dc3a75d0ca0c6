package life.league.masonry.engine.node.form

/**
 * Log tag. It is private, so it is visible only within this file.
 */
private const val TAG = "MasonryFormSubmissionService"
