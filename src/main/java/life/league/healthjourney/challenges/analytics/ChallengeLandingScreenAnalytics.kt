/*
 * Records loads and taps on the challenge detail screen. Screen load, settings, help center and
 * tab events go through baseParameters and trackChallengeEvent, so they share the health journey
 * keys, use screen_name "health campaign detail" and are dropped for an unknown status. The
 * join-or-create-team and sign-up taps use typed ChallengesEvents with an empty healthCampaignType
 * and go out whatever the status.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeLandingScreenAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Here tabName is sent as tab_name, whereas trackTabClicked puts it under detail.
     */
    fun trackScreenLoaded(challengeTitle: String, challengeId: String, challengeStatus: String, tabName: String) {
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "tab_name" to tabName,
                    "screen_name" to "health campaign detail",
                )
            )
        )
    }

    /**
     * Settings, help center and tab taps all share event name "button clicked" and this screen
     * name, so only detail separates them.
     */
    fun trackSettingsButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "detail" to "settings",
                    "screen_name" to "health campaign detail"
                )
            )
        )
    }

    fun trackHelpCenterClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "detail" to "help center",
                    "screen_name" to "health campaign detail"
                )
            )
        )
    }

    /**
     * A tab whose name is "settings" or "help center" would produce the same parameters as those
     * buttons' taps.
     */
    fun trackTabClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        tabName: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "screen_name" to "health campaign detail",
                    "detail" to tabName
                )
            )
        )
    }

    /**
     * Typed event sent through track, so challengeStatus is not checked against known statuses.
     */
    fun trackJoinOrCreateTeamClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedHealthCampaignDetailJoinOrCreateTeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }

    /**
     * Like the team tap, this sends an empty healthCampaignType and skips the status check.
     */
    fun trackSignUpButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedHealthCampaignDetailSignUp(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }
}
