/*
 * Drives the login screen: onUiAction turns each Action into a LoginUiState held in a state flow
 * and, on success, into a one-shot navigation event. State is kept and replayed to collectors
 * through state, while navigation goes through a channel exposed as uiEvents so each event is
 * consumed once. Every branch leaves a breadcrumb under TAG, and the failure and retry branches
 * also report analytics.
 */
package life.league.albertahealth.features.foundation.login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.foundation.login.OnLoginUiAction.Action
import life.league.albertahealth.features.onboarding.OnboardingRepository
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

class LoginViewModel(
    private val analytics: OnboardingAnalyticsTracker,
    private val onboardingRepository: OnboardingRepository
) : ViewModel(), OnLoginUiAction {
    /**
     * Unlimited capacity means trySend never drops an event for lack of buffer space; events sent
     * before the UI collects wait here until received.
     */
    private val uiEventsChannel = Channel<NavigationEvent>(capacity = Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to one collector and consumes it, so a navigation is not
     * replayed when collection restarts.
     */
    val uiEvents: Flow<NavigationEvent> = uiEventsChannel.receiveAsFlow()

    private val _state: MutableStateFlow<LoginUiState> = MutableStateFlow(LoginUiState.LOADED)

    val state: StateFlow<LoginUiState> = _state.asStateFlow()

    override fun onUiAction(action: Action) {
        when (action) {
            Action.LoginLoading -> {
                Log.breadcrumb(
                    level = BreadcrumbLevel.DEBUG,
                    category = TAG,
                    message = "LoginLoading -> LoginUiState.LOGIN_BUTTON_LOADING"
                )
                // Marks the login button as busy; only a failure, success, retry, cancel or close
                // action moves the state off it.
                _state.value = LoginUiState.LOGIN_BUTTON_LOADING
            }

            Action.OnLoginFailed -> {
                Log.breadcrumb(
                    level = BreadcrumbLevel.ERROR,
                    category = TAG,
                    message = "OnLoginFailed -> LoginUiState.ERROR"
                )

                analytics.trackLoginErrorScreenLoaded()

                _state.value = LoginUiState.ERROR
            }

            Action.OnLoginSuccess -> {
                // State is reset to LOADED before navigating, so a collector still on this screen
                // stops showing the button as loading.
                _state.value = LoginUiState.LOADED

                // Read at the moment of success: true sends NavigateToHome, false sends
                // NavigateToOnboarding, so exactly one event is queued per success.
                val postLoginOnboardingCompleted = onboardingRepository.postLoginOnboardingCompleted
                Log.breadcrumb(
                    level = BreadcrumbLevel.DEBUG,
                    category = TAG,
                    message = "postLoginOnboardingCompleted: $postLoginOnboardingCompleted"
                )

                if (postLoginOnboardingCompleted) {
                    Log.breadcrumb(
                        level = BreadcrumbLevel.DEBUG,
                        category = TAG,
                        message = "NavigateToHome"
                    )
                    uiEventsChannel.trySend(NavigationEvent.NavigateToHome)
                } else {
                    Log.breadcrumb(
                        level = BreadcrumbLevel.DEBUG,
                        category = TAG,
                        message = "NavigateToOnboarding"
                    )
                    uiEventsChannel.trySend(NavigationEvent.NavigateToOnboarding)
                }
            }

            Action.OnErrorRetryClick -> {
                Log.breadcrumb(
                    level = BreadcrumbLevel.WARNING,
                    category = TAG,
                    message = "OnErrorRetryClick -> LoginUiState.LOADED"
                )

                analytics.trackLoginErrorScreenTryAgainClicked()

                _state.value = LoginUiState.LOADED
            }

            // Cancelling login and closing the error screen share this branch: both return to
            // LOADED and, unlike retry, report no analytics.
            Action.OnLoginCancelled, Action.OnErrorCloseClick -> {
                Log.breadcrumb(
                    level = BreadcrumbLevel.ERROR,
                    category = TAG,
                    message = "OnLoginCancelled/OnErrorCloseClick -> LoginUiState.LOADED"
                )

                _state.value = LoginUiState.LOADED
            }
        }
    }

    sealed interface NavigationEvent {
        data object NavigateToHome : NavigationEvent
        data object NavigateToOnboarding : NavigationEvent
    }


    companion object {
        private const val TAG = "LoginViewModel"
    }
}
