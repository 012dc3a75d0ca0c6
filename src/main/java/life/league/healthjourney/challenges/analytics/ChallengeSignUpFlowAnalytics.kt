/*
 * Records the sign-up success screen. Its load and the "not now" and "skip" taps go through
 * baseParameters and trackChallengeEvent with is_critical_event true and screen_name "sign up
 * success", so they are dropped when the status is not a known Challenge.Status text. The
 * create-team, view-details and go-to-journey taps send typed ChallengesEvents with an empty
 * healthCampaignType straight to track, skipping that check.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeSignUpFlowAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Same screen and critical flag as the skip tap; only detail, "not now" against "skip", tells
     * them apart.
     */
    fun trackNotNowButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "sign up success",
                    "detail" to "not now"
                )
            )
        )
    }

    /**
     * The typed event sent is the create-a-team one for both creating and joining, so this tap
     * does not say which was chosen.
     */
    fun trackCreateOrJoinTeamButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeJoinOrCreateATeamCreateATeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }

    /**
     * The load event has no detail key, which separates it from the taps on the same screen that
     * share its screen name.
     */
    fun trackSignUpSuccessScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "sign up success"
                )
            )
        )
    }

    fun trackSignUpSuccessSkipButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "sign up success",
                    "detail" to "skip",
                )
            )
        )
    }

    /**
     * Sent through track, so an unknown challengeStatus is still reported.
     */
    fun trackViewChallengeDetailsButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeSignUpSuccessScreenNavigateToChallengeDetails(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }

    /**
     * Like the details tap, this event's type is empty and its status goes unchecked.
     */
    fun trackGoToJourneyButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeSignUpSuccessScreenNavigateToJourney(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = ""
            )
        )
    }
}
