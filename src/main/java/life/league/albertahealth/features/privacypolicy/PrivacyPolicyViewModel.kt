/*
 * Drives the privacy policy screen. It exposes one State built from three flows (submission
 * progress, the consent config key and an error string resource) plus a stream of one-shot UI
 * events. The config key is chosen once, at construction, from login status and the read-only
 * navigation argument. onAgreeClick records acceptance of the given version through the user
 * repository. It then either sets the error or tracks analytics and emits OnAgreementAccepted.
 */
package life.league.albertahealth.features.privacypolicy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class PrivacyPolicyViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val analyticsTracker: OnboardingAnalyticsTracker,
    authenticator: Auth0Authenticator,
) : ViewModel() {
    private companion object {
        private const val TAG = "PrivacyPolicyViewModel"
    }

    private val privacyPolicyArgs = PrivacyPolicyFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val isConsentSubmitting = MutableStateFlow(false)
    /**
     * The authenticated key is used only when the user is logged in and the screen is not
     * read-only; a logged-in read-only view gets the unauthenticated key. The escaped \$ puts a
     * literal dollar sign in the key.
     */
    private val configKey = MutableStateFlow(if (authenticator.isLoggedIn && !privacyPolicyArgs.isReadOnly) {
        "consentManagement\$authenticatedConsentManagement"
    } else {
        "consentManagement\$unauthenticatedConsentManagement"
    })
    private val error = MutableStateFlow<Int?>(null)

    /**
     * An unlimited buffer means trySend never fails for lack of capacity, so events wait until a
     * collector reads them.
     */
    private val uiEventsChannel = Channel<UIEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to just one collector and does not replay it.
     */
    val uiEvents = uiEventsChannel.receiveAsFlow()
    /**
     * The initial value matches the flows' starting values, so subscribers see a consistent state
     * before combine first emits.
     */
    val state = combine(isConsentSubmitting, configKey, error) { isConsentSubmitting, configKey, errorResId ->
        State(errorResId, isConsentSubmitting, configKey, privacyPolicyArgs.isReadOnly)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        State(configKey = configKey.value, isCancelable = privacyPolicyArgs.isReadOnly)
    )

    fun onAgreeClick(versionToAccept: String) {
        viewModelScope.launch {
            isConsentSubmitting.value = true
            // Clears any earlier failure so a retry does not keep showing the old message.
            error.value = null

            when (val result = userRepository.setUserTermsAndConditions(versionToAccept)) {
                is Failure -> {
                    error.value = R.string.albertahealth_error_screen_title
                    Log.e(TAG, "Failed to accept the agreement", result.throwable)
                }

                is Success -> {
                    analyticsTracker.trackPrivacyPolicyAgreeClicked()
                    uiEventsChannel.trySend(UIEvent.OnAgreementAccepted)
                }
            }

            // Runs after both the Failure and Success branches, re-enabling the UI either way.
            isConsentSubmitting.value = false
        }
    }

    data class State(
        val errorResId: Int? = null,
        val isConsentSubmitting: Boolean = false,
        val configKey: String,
        val isCancelable: Boolean,
    )

    sealed interface UIEvent {
        data object OnAgreementAccepted : UIEvent
    }
}
