/*
 * Holds a private logging tag for this file's analytics code.
 */
package life.league.masonry.legacy.analytics

private const val TAG = "MasonryAnalytics"
