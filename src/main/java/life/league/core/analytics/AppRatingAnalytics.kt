/*
 * Groups the action names and sub product area label for app store rating prompt events, visible
 * only in this file.
 */
package life.league.core.analytics

private class AppRatingAnalytics {
    object Actions {
        const val SHOW_RATING_PROMPT = "Show Rating Prompt"
        const val RATING_COMPLETED = "Rating Prompt Completed"
    }
    object SubProductArea {
        const val APP_STORE_RATING = "app store rating"
    }
}
