/*
 * Records two events for the challenge privacy settings screen, the activity toggle click and the
 * screen load, each tagged with the challenge's title, id and status.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengesPrivacySettingsAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {
    fun trackActivityButton(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        checked: Boolean,
    ) {
        // A checked value of true gives "show activity" and false gives "hide activity"; the flag
        // is used exactly as the caller passes it.
        val detail =  if (checked) ChallengesAnalyticsConstants.PrivacySettings.SHOW_ACTIVITY else ChallengesAnalyticsConstants.PrivacySettings.HIDE_ACTIVITY
        // The ChallengesEvents factory takes the id before the title, the reverse of this method's
        // parameter order.
        val event = ChallengesEvents.buttonClickedChallengesPrivacySettingsDetail(
            detail,
            challengeId,
            challengeTitle,
            challengeStatus,
            "",
        )
        analyticsTracker.track(event)
    }

    fun trackScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        // Uses the generic trackChallengeEvent path and passes the screen name as an extra entry
        // to baseParameters.
        analyticsTracker.trackChallengeEvent(
            "screen loaded",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.PrivacySettings.CHALLENGES_PRIVACY_SETTINGS,
                )
            )
        )
    }
}
