/*
 * Sealed set of two home page events: view loaded and chat history clicked.
 */
package life.league.carehome.analytics

sealed interface HomePageAnalyticsEvents {
    object ViewLoaded : HomePageAnalyticsEvents
    object ChatHistoryClicked : HomePageAnalyticsEvents
}
