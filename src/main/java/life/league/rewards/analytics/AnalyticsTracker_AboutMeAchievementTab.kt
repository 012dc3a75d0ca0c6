/*
 * Sends one "screen loaded" event for the about me achievements tab, taking its product area and
 * screen name from the MyAccountAnalytics constants.
 */
package life.league.rewards.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Triggers when the about me achievement tab is loaded
 */
fun AnalyticsTracker.trackAboutMeAchievementsTabLoaded() {
    val event =
        AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to MyAccountAnalytics.ProductArea.ABOUT_ME,
                "screen_name" to MyAccountAnalytics.ScreenName.ABOUT_ME
            )
        )
    track(event)
}
