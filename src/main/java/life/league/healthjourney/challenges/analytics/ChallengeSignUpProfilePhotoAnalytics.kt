/*
 * Sends one typed event for confirming an avatar choice, straight to track, with challengeStatus
 * passed through unchecked and healthCampaignType left empty.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeSignUpProfilePhotoAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackSelectAvatarConfirmButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedSelectTeamAvatarConfirm(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "",
            )
        )
    }
}
