/*
 * Runs the account deletion request and exposes its progress as a state flow. Delete and retry
 * events both take the same path. That path emits Loading, then either Loaded on success, or
 * Failed carrying the error response on failure, with the failure logged first.
 */
package life.league.albertahealth.features.accountdeletion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.albertahealth.domain.usecases.DeleteAccountUseCase
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

@HiltViewModel
class AccountDeletionViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : ViewModel() {
    /**
     * Holds Uninitialized until the first delete or retry event starts a request.
     */
    private val _state = MutableStateFlow<State<Unit>>(Uninitialized())
    val state: StateFlow<State<Unit>> = _state.asStateFlow()

    private fun deleteAccount() {
        // Each call launches its own coroutine, which is cancelled along with viewModelScope when
        // the view model is cleared.
        viewModelScope.launch {
            _state.emit(Loading())
            when (val result = deleteAccountUseCase()) {
                is Success -> _state.emit(Loaded(Unit))
                is Failure -> {
                    Log.e(
                        TAG,
                        "Failed to delete user: ${result.errorResponse}",
                        result.throwable,
                    )
                    _state.emit(Failed(result.errorResponse))
                }
            }
        }
    }

    fun onEvent(event: AccountDeletionEvent) {
        when (event) {
            AccountDeletionEvent.OnDeleteAccountButtonClicked -> deleteAccount()
            // Retry runs exactly the same deletion as the first attempt.
            AccountDeletionEvent.OnRetryButtonClicked -> deleteAccount()
        }
    }

    private companion object {
        const val TAG = "AccountDeletionViewModel"
    }
}
