/*
 * Handles the two choices on the biometrics prompt. Each logs its own analytics event, and only
 * Allow turns on biometric authentication in the authenticator. Both then queue one OnSubmitResult
 * for the fragment to act on.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.authentication.auth0.Auth0Authenticator

@HiltViewModel
class BiometricsPromptViewModel @Inject constructor(
    private val analyticsTracker: OnboardingAnalyticsTracker,
    private val authenticator: Auth0Authenticator
) : ViewModel() {

    /**
     * Unlimited capacity means trySend never fails for lack of room, so events wait here until a
     * collector receives them.
     */
    private val uiEventsChannel: Channel<UIEvent> = Channel(Channel.UNLIMITED)
    val uiEvents = uiEventsChannel.receiveAsFlow()

    fun onAllowClick() {
        analyticsTracker.trackEnableBiometricsButtonClicked()
        authenticator.run {
            isBiometricsAuthenticationEnabled = true
        }
        uiEventsChannel.trySend(UIEvent.OnSubmitResult)
    }

    fun onNotNowClick() {
        analyticsTracker.trackNotNowBiometricsButtonClicked()
        uiEventsChannel.trySend(UIEvent.OnSubmitResult)
    }

    sealed interface UIEvent {
        data object OnSubmitResult : UIEvent
    }
}
