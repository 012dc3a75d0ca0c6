/*
 * Supplies the product area and screen name values for the about me achievements tab event.
 */
package life.league.rewards.analytics

object MyAccountAnalytics {
    object ProductArea {
        const val ABOUT_ME = "about me"
    }

    object ScreenName {
        const val ABOUT_ME = "about me achievements"
    }
}
