/*
 * Exposes the navigation actions reachable from the activity history destination. Each one
 * delegates to the matching ChallengeSignUpFlowDirections function and passes its arguments
 * through unchanged. The private constructor leaves the companion as the only way in.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory

import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import androidx.navigation.NavDirections

class ActivityHistoryFragmentDirections private constructor() {
  companion object {

    fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    /**
     * Here dataPoints may be null, while connectDevice requires a non-null array.
     */
    fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String):
        NavDirections = ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints,
        challengeType)

    fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

    fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()
  }
}
