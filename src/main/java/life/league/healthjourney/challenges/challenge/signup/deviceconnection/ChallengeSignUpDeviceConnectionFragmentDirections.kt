/*
 * Gives the device-connection screen the sign-up flow's navigation actions. Each method returns
 * whatever the same-named ChallengeSignUpFlowDirections factory builds and passes its arguments
 * through unchanged.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion functions usable, so callers never create an
 * instance.
 */
public class ChallengeSignUpDeviceConnectionFragmentDirections private constructor() {
  public companion object {
    public fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

    public
        fun connectDevice(dataPoints: Array<String>): NavDirections =
        ChallengeSignUpFlowDirections.connectDevice(dataPoints)

    public fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

    public
        fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
        ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

    /**
     * This is the only action here that accepts null dataPoints, and a null is handed on as it is.
     */
    public fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String):
        NavDirections = ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints,
        challengeType)
  }
}
