/*
 * Builds deep-link URIs for challenge screens on the health-journey internal base URL. Two entries
 * are lambdas that put ids into the path, and one is a fixed URI.
 */
package life.league.healthjourney.challenges.navigation

import android.net.Uri
import androidx.core.net.toUri

import life.league.healthjourney.settings.HealthJourneySettings

object ChallengesNavigation {

    val CHALLENGE_LANDING: (challengeId: String) -> Uri = { challengeId ->
        "${HealthJourneySettings.internalBaseUrl}/member/health-journey/challenges/$challengeId".toUri()
    }

    /**
     * Evaluated once, when the object is first initialized, so it keeps internalBaseUrl from that
     * moment. The lambdas read it again on each call.
     */
    val VIEW_ALL_CHALLENGES: Uri = "${HealthJourneySettings.internalBaseUrl}/member/health-programs/all-challenges".toUri()

    /**
     * A string template writes a null userHealthCampaignId as the text null, so (null, "steps")
     * yields a path ending /challenges/null/activities/steps.
     */
    val VIEW_CHALLENGES_ACTIVITY_HISTORY: (userHealthCampaignId: String?, type: String) -> Uri = { userHealthCampaignId, type ->
        "${HealthJourneySettings.internalBaseUrl}/challenges/$userHealthCampaignId/activities/$type".toUri()
    }
}
