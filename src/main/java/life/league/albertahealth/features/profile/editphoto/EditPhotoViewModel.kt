/*
 * Turns edit-photo screen events into a profile-photo upload and one-off results. onEvent is the
 * entry point. Cancel emits NavigateBack. Apply launches the upload in viewModelScope, sets
 * isLoading to true and awaits UpdateProfilePhotoUseCase. Its Outcome becomes either Successful
 * with the returned string or UpdateFailed after logging. Results pass through a SharedFlow with
 * no replay, so only collectors active at emit time receive them.
 */
package life.league.albertahealth.features.profile.editphoto

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.albertahealth.domain.usecases.UpdateProfilePhotoUseCase
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class EditPhotoViewModel(
    private val updateProfilePhotoUseCase: UpdateProfilePhotoUseCase
) : ViewModel() {
    /**
     * Becomes true once an upload starts; the view observes it through the read-only StateFlow.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the current collectors take the value, and an
     * event emitted with no collector is dropped.
     */
    private val _imageUpdateEvent = MutableSharedFlow<ImageUpdateResult>()
    val imageUpdateEvent = _imageUpdateEvent.asSharedFlow()

    private suspend fun handlePhotoUpdateOutcome(outcome: Outcome<String>) {
        when(outcome) {
            is Failure -> {
                Log.e(TAG, "Failed to update user profile photo. ${outcome.errorResponse} ", outcome.throwable, true)
                _imageUpdateEvent.emit(ImageUpdateResult.UpdateFailed)
            }
            is Success -> {
                _imageUpdateEvent.emit(ImageUpdateResult.Successful(outcome.response))
            }
        }
    }

    private fun updateProfilePhoto(uri: Uri) {
        viewModelScope.launch {
            _isLoading.value = true
            // Suspends until the use case returns; the coroutine is cancelled along with
            // viewModelScope when the ViewModel is cleared.
            val outcome = updateProfilePhotoUseCase(uri)
            handlePhotoUpdateOutcome(outcome)
        }
    }

    fun onEvent(editPhotoEvent: EditPhotoEvent) {
        when(editPhotoEvent) {
            is EditPhotoEvent.OnCancelClicked -> {
                // emit suspends until collectors take the event, so it runs in viewModelScope.
                viewModelScope.launch { _imageUpdateEvent.emit(ImageUpdateResult.NavigateBack) }
            }
            is EditPhotoEvent.OnApplyClicked -> {
                updateProfilePhoto(editPhotoEvent.uri)
            }
        }
    }

    sealed interface ImageUpdateResult {
        data class Successful(val contentId: String): ImageUpdateResult
        data object UpdateFailed : ImageUpdateResult
        data object NavigateBack : ImageUpdateResult
    }

    companion object {
        private const val TAG = "EditPhotoViewModel"
    }
}
