/*
 * Landing-page analytics events: a view load, or a collection tap with its subtopic.
 */
package life.league.carecollections.analytics

sealed interface LandingPageAnalyticsEvents {
    object ViewLoaded : LandingPageAnalyticsEvents

    data class TrackCareCollectionsClick(val subtopic: String) : LandingPageAnalyticsEvents

}
