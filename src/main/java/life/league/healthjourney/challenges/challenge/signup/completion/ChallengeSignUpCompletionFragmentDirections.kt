/*
 * Exposes the completion screen's navigation actions by handing each call to the matching action
 * of the sign-up flow graph. This lets this screen navigate with the flow's shared actions.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

import androidx.navigation.NavDirections
import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * The private constructor prevents instances, so only the companion's functions are used.
 */
class ChallengeSignUpCompletionFragmentDirections private constructor() {
    companion object {
        public fun completeSignup(): NavDirections = ChallengeSignUpFlowDirections.completeSignup()

        public
        fun connectDevice(dataPoints: Array<String>): NavDirections = ChallengeSignUpFlowDirections.connectDevice(dataPoints)

        public fun finishSignup(): NavDirections = ChallengeSignUpFlowDirections.finishSignup()

        public
        fun searchOrCreateTeam(challengeDetailsNavModel: ChallengeDetailsNavModel): NavDirections =
            ChallengeSignUpFlowDirections.searchOrCreateTeam(challengeDetailsNavModel)

        public
        /**
         * Unlike connectDevice, dataPoints may be null here; it is passed through unchanged along
         * with the challenge type.
         */
        fun showPrivacyPolicy(
            dataPoints: Array<String>?,
            challengeType: String,
        ): NavDirections =
            ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints, challengeType)
    }
}
