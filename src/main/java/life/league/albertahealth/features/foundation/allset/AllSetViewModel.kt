/*
 * Handles the two choices on the all set step. Each choice records its own analytics click, marks
 * FTUX completed through the repository and queues a navigation target. Targets pass through an
 * unlimited channel exposed as a flow, so each event reaches one collector. Completion runs in the
 * background, and a failure is only logged.
 */
package life.league.albertahealth.features.foundation.allset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class AllSetViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val analyticsTracker: OnboardingAnalyticsTracker,
) : ViewModel() {
    /**
     * With UNLIMITED capacity, trySend succeeds even before anyone collects, and events wait in
     * the buffer until the screen reads them.
     */
    private val _shouldNavigateNext = Channel<NavigateTo>(capacity = Channel.UNLIMITED)
    val shouldNavigateNext = _shouldNavigateNext.receiveAsFlow()

    private suspend fun completeFtux() {
        when (val result = userInfoRepository.setFtuxCompleted()) {
            is Success -> {
                // Nothing more to do
            }
            is Failure -> {
                Log.e(TAG, "Failed to set FTUX completed", result.throwable)
            }
        }
    }

    fun onNavigateToHome() {
        analyticsTracker.trackAllSetNavigateHomeClicked()
        viewModelScope.launch {
            // NonCancellable lets the repository call finish even if viewModelScope is cancelled
            // once the screen navigates away.
            withContext(NonCancellable) {
                completeFtux()
            }
        }
        // This is sent without waiting for completeFtux, so navigation never waits on the
        // repository call.
        _shouldNavigateNext.trySend(NavigateTo.Home)
    }

    fun onNavigateToServices() {
        analyticsTracker.trackAllSetNavigateToServicesClicked()
        viewModelScope.launch {
            withContext(NonCancellable) {
                completeFtux()
            }
        }
        _shouldNavigateNext.trySend(NavigateTo.Services)
    }

    private companion object {
        private const val TAG = "AllSetViewModel"
    }
}
