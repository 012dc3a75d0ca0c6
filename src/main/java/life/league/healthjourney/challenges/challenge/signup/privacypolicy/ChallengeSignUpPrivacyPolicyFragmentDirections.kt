/*
 * Gives the privacy policy screen its outgoing navigation actions. Each factory forwards its
 * arguments unchanged to the matching action of ChallengeSignUpFlowDirections, so this screen
 * reuses the flow-wide actions. The private constructor leaves the companion object as the only
 * way to reach them.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import androidx.navigation.NavDirections
import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

class ChallengeSignUpPrivacyPolicyFragmentDirections private constructor() {
    companion object {
        fun connectDevice(dataPoints: Array<String>): NavDirections =
                ChallengeSignUpFlowDirections.connectDevice(dataPoints)

        fun showPrivacyPolicy(dataPoints: Array<String>?, challengeType: String): NavDirections =
                ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints, challengeType)

        fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

        fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

        fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
                ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)
    }
}
