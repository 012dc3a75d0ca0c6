package life.league.albertahealth.features.profile.editpreferredname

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
import life.league.albertahealth.domain.usecases.UpdatePreferredNameUseCase
import life.league.albertahealth.domain.usecases.ValidateTextInputUseCase
import life.league.albertahealth.domain.validations.PreferredNameValidator
import life.league.core.model.user.User
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * ViewModel for the Edit Preferred Name screen.
 *
 * Responsible for managing the UI state and handling events related to editing a user's preferred name.
 * It communicates with [UpdatePreferredNameUseCase] to persist changes and uses [SavedStateHandle]
 * to preserve state across process death.
 *
 * @property updatePreferredNameUseCase Use case responsible for updating the user's preferred name via the API.
 */
internal class EditPreferredNameViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val updatePreferredNameUseCase: UpdatePreferredNameUseCase
) : ViewModel() {

    /**
     * Read once from the input key and then kept under its own key, which edits do not overwrite.
     * This is the baseline Save compares against, and it is reassigned after a successful update.
     */
    private var initialPreferredName = savedStateHandle.get<String>(INITIAL_PREFERRED_NAME)
        ?: savedStateHandle.get<String>(CURRENT_NAME_INPUT).also { savedStateHandle[INITIAL_PREFERRED_NAME] = it }

    private val currentNameInputState = ValidateTextInputUseCase(PreferredNameValidator())

    /**
     * The default applies only when the key is absent. Once set, the saved input wins.
     */
    private val currentNameInput = savedStateHandle.getStateFlow(CURRENT_NAME_INPUT, initialPreferredName.orEmpty())
    private val shouldShowErrorBottomSheet = savedStateHandle.getStateFlow(SHOULD_SHOW_ERROR_BOTTOM_SHEET, false)
    private val shouldShowSuccessBanner = savedStateHandle.getStateFlow(SHOULD_SHOW_SUCCESS_BANNER, false)
    /**
     * Kept out of SavedStateHandle, so it starts false again after the state is restored.
     */
    private val isLoading = MutableStateFlow(false)

    // region Outputs
    private val _onPreferredNameUpdated = Channel<String>()

    /**
     * A flow that emits the updated preferred name string after a successful API update.
     */
    val onPreferredNameUpdated = _onPreferredNameUpdated.receiveAsFlow()

    /**
     * The current UI state of the Edit Preferred Name screen.
     *
     * Combines the loading status, current name input, validation errors, and banner visibility
     * into a single [EditPreferredNameState] object.
     */
    val state = combine(
        isLoading,
        currentNameInputState(currentNameInput),
        shouldShowSuccessBanner,
        shouldShowErrorBottomSheet
    ) { isLoading, textInputState, showSuccessBanner, showErrorBottomSheet ->
        EditPreferredNameState(
            isLoading = isLoading,
            currentNameInput = textInputState.textInput,
            shouldShowSuccessBanner = showSuccessBanner,
            isSaveButtonEnabled = textInputState.errorMessage == null
                    && !isLoading
                    && textInputState.textInput != initialPreferredName
                    && !showSuccessBanner,
            nameValidationErrorText = textInputState.errorMessage,
            shouldShowErrorBottomSheet = showErrorBottomSheet,

        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = EditPreferredNameState(
            isLoading = false,
            currentNameInput = currentNameInput.value,
            shouldShowSuccessBanner = false,
            isSaveButtonEnabled = false,
            nameValidationErrorText = null,
            shouldShowErrorBottomSheet = false
        ),
    )

    // endregion

    private fun handleNameUpdateOutcome(outcome: Outcome<User>) {
        // Cleared before branching so the loading indicator ends on both failure and success.
        isLoading.value = false
        when (outcome) {
            is Failure -> {
                Log.e(
                    TAG,
                    "Failed to update user preferred name ${outcome.errorResponse} ",
                    outcome.throwable,
                    true
                )
                // Stays true, even across restoration, until OnDismissErrorDialogClicked resets
                // it.
                savedStateHandle[SHOULD_SHOW_ERROR_BOTTOM_SHEET] = true
            }

            is Success -> {
                // The error flag is cleared first so a failed attempt followed by a success shows
                // only the banner.
                savedStateHandle[SHOULD_SHOW_ERROR_BOTTOM_SHEET] = false
                savedStateHandle[SHOULD_SHOW_SUCCESS_BANNER] = true
                // Moving the baseline to the saved value keeps Save disabled until the input
                // changes again.
                initialPreferredName = currentNameInput.value
                savedStateHandle[INITIAL_PREFERRED_NAME] = initialPreferredName
                // Channel() has no buffer, so trySend delivers only if a collector is already
                // waiting. Otherwise the value is dropped.
                _onPreferredNameUpdated.trySend(currentNameInput.value)
            }
        }
    }

    private fun updatePreferredName(name: String) {
        viewModelScope.launch {
            isLoading.value = true
            val outcome = updatePreferredNameUseCase(name)
            handleNameUpdateOutcome(outcome)
        }
    }

    /**
     * Editing hides the success banner, which re-enables Save.
     */
    fun onEvent(editPreferredNameEvent: EditPreferredNameEvent) {
        when (editPreferredNameEvent) {
            is EditPreferredNameEvent.OnSaveButtonClicked -> updatePreferredName(currentNameInput.value)
            is EditPreferredNameEvent.OnNameInputChanged -> {
                savedStateHandle[CURRENT_NAME_INPUT] = editPreferredNameEvent.name
                savedStateHandle[SHOULD_SHOW_SUCCESS_BANNER] = false
            }

            is EditPreferredNameEvent.OnDismissErrorDialogClicked -> {
                savedStateHandle[SHOULD_SHOW_ERROR_BOTTOM_SHEET] = false
            }
        }
    }

    companion object {
        private const val TAG = "EditPreferredNameViewModel"
        /**
         * These strings are the saved-state keys. Changing one means values saved under the old
         * key are no longer read.
         */
        const val CURRENT_NAME_INPUT = "current_name_input_key"
        const val SHOULD_SHOW_SUCCESS_BANNER = "should_show_success_banner_key"
        const val SHOULD_SHOW_ERROR_BOTTOM_SHEET = "should_sho_error_bottom_sheet_key"
        private const val INITIAL_PREFERRED_NAME = "initial_preferred_name_key"
    }
}
