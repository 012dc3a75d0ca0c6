/*
 * Picks the first destination of the challenge sign-up flow once, when the view model is built,
 * and exposes it as a StateFlow whose value is never changed afterward.
 */
package life.league.healthjourney.challenges.challenge.signup.entrypoint

import androidx.lifecycle.ViewModel
import life.league.healthjourney.ChallengeSignUpFlowDirections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.navigation.NavDirections

class ChallengeSignUpEntryPointViewModel(
    dataPoints: Array<String>?,
    challengeType: String,
    showPrivacyConsent: Boolean
) : ViewModel() {

    // The privacy consent comes first, then device connection if data points are required.
    val navigationDirections: StateFlow<NavDirections> =
        MutableStateFlow(
            when {
                // Privacy consent takes priority even when data points exist, and dataPoints and
                // challengeType are forwarded with that direction.
                showPrivacyConsent -> {
                    ChallengeSignUpFlowDirections.showPrivacyPolicy(dataPoints, challengeType)
                }
                // A null array and an empty array both skip device connection. For example,
                // ["steps"] with showPrivacyConsent false yields connectDevice, while an empty
                // array yields completeSignup.
                dataPoints != null && dataPoints.isNotEmpty() -> {
                    ChallengeSignUpFlowDirections.connectDevice(dataPoints)
                }
                else -> {
                    ChallengeSignUpFlowDirections.completeSignup()
                }
            }
        )

}
