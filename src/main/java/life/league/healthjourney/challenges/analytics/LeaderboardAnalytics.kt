/*
 * Records three leaderboard events for a challenge: loading the leaderboard tab of the health
 * campaign detail screen, clicks on that tab, and loading the view all participants screen. Each
 * call forwards the title, id and status to baseParameters and sends the result through
 * trackChallengeEvent. Nothing is stored between calls.
 */
package life.league.healthjourney.challenges.analytics

import life.league.core.analytics.AnalyticsTracker

class LeaderboardAnalytics(private val analyticsTracker: AnalyticsTracker) {
    fun trackScreenLoaded(challengeTitle: String, challengeId: String, challengeStatus: String) {
        // Only the tab and screen are set, so no leaderboard type is sent when the tab loads.
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.LEADERBOARD,
                    "screen_name" to ChallengesAnalyticsConstants.LandingPage.HEALTH_CAMPAIGN_DETAIL
                )
            )
        )
    }

    fun trackLeaderboardButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String,
        leaderboardType: String
    ) {
        // buttonName becomes detail and leaderboardType becomes challenge_leaderboard_type, both
        // unchanged, for example "view all participants" with "team".
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.LandingPage.HEALTH_CAMPAIGN_DETAIL,
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.LEADERBOARD,
                    "detail" to buttonName,
                    "challenge_leaderboard_type" to leaderboardType
                )
            )
        )
    }

    fun trackLeaderboardViewAllScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        leaderboardType: String
    ) {
        // screen_name is the view all participants label while tab_name stays leaderboard, which
        // ties the full list back to its tab.
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.Leaderboard.VIEW_ALL_PARTICIPANTS,
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.LEADERBOARD,
                    "challenge_leaderboard_type" to leaderboardType
                )
            )
        )
    }
}
