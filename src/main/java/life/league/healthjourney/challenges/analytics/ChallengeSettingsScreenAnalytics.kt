/*
 * Records taps and the load of the challenge settings menu and its leave-challenge confirmation.
 * Most methods send typed ChallengesEvents directly with an empty healthCampaignType, so they go
 * out whatever the status. trackSettingsOptionButtonClicked routes on the exact button text: two
 * known texts map to typed events, and any other text falls back to a generic "button clicked"
 * event that is dropped when the status is not a known Challenge.Status text.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeSettingsScreenAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackSettingsOptionButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String
    ) {
        // Matching is exact and case-sensitive, so a label differing by one character takes the
        // generic branch below.
        if (buttonName == "settings menu - privacy") {
            analyticsTracker.track(
                ChallengesEvents.buttonClickedChallengesSettingsModalNavigateToPrivacy(
                    healthCampaignId = challengeId,
                    healthCampaignName = challengeTitle,
                    challengeStatus = challengeStatus,
                    healthCampaignType = ""
                )
            )
        } else if (buttonName == "settings menu - invite friends") {
            // This event takes no challengeStatus, and teamId, teamName and healthCampaignType are
            // all sent empty, so only the campaign id and name identify it.
            analyticsTracker.track(
                ChallengesEvents.buttonClickedChallengeTeamSettingsModalInviteFriends(
                    teamId = "",
                    healthCampaignId = challengeId,
                    healthCampaignName = challengeTitle,
                    healthCampaignType = "",
                    teamName = ""
                )
            )
        } else {
            // The generic branch reports screen_name "health campaign detail" with buttonName as
            // detail; for example, "settings menu - rules" would be sent with detail "settings
            // menu - rules".
            analyticsTracker.trackChallengeEvent(
                "button clicked",
                analyticsTracker.baseParameters(
                    challengeName = challengeTitle,
                    challengeId = challengeId,
                    challengeStatus = challengeStatus,
                    others = mapOf(
                        "screen_name" to "health campaign detail",
                        "detail" to buttonName
                    )
                )
            )
        }
    }

    /**
     * The cancel tap maps to the confirmation modal's exit event.
     */
    fun trackLeaveChallengeCancelButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedLeaveChallengeConfirmationModalExit(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }

    /**
     * The confirm tap is reported as the settings modal's leave-challenge event, not as an event
     * of the confirmation modal.
     */
    fun trackLeaveChallengeConfirmButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengesSettingsModalLeaveChallenge(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }

    /**
     * Load of the same confirmation modal whose cancel tap is reported above.
     */
    fun trackLeaveChallengeScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.track(
            ChallengesEvents.screenLoadedLeaveChallengeConfirmationModal(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }
}
