/*
 * Exposes the entry point's navigation actions by forwarding each call, with the same arguments,
 * to the matching ChallengeSignUpFlowDirections function. The entry point fragment therefore uses
 * the same actions as the wider sign-up flow. The private constructor leaves the companion
 * functions as the only way in.
 */
package life.league.healthjourney.challenges.challenge.signup.entrypoint

import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import androidx.navigation.NavDirections

public class ChallengeSignUpEntryPointFragmentDirections private constructor() {
  public companion object {
    /**
     * connectDevice requires a non-null dataPoints array, while showPrivacyPolicy accepts null.
     */
    public fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints = dataPoints)

    public fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
        ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints = dataPoints,
        challengeType = challengeType)

    public fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections
        = ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel =
        challengeDetailsNavModel)

    public fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

    public fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()
  }
}
