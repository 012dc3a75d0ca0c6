/*
 * Backs the profile edit screen by merging the fetched user, the user's unsaved edits, loading and
 * error flags and two bottom-sheet flags into one observable screen state. The server copy and the
 * edited copy of the user are kept in separate flows, and the save button is enabled only while
 * they differ. Fetches run at construction and on every retry event, and each result replaces both
 * copies. Screen events go through onEvent, which edits the draft, toggles the sheet flags, saves,
 * or sends one-time navigation events on a buffered channel.
 */
package life.league.albertahealth.features.profile.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.domain.usecases.GetProfileUseCase
import life.league.albertahealth.domain.usecases.UpdateUserUseCase
import life.league.albertahealth.features.util.OnRetryClickListener
import life.league.albertahealth.features.util.RetryEventsDelegate
import life.league.albertahealth.features.util.combineTuple
import life.league.core.model.user.GenderIdentity
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class ProfileViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val updateUserUseCase: UpdateUserUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val retryEventsDelegate: RetryEventsDelegate,
) : ViewModel(), OnRetryClickListener by retryEventsDelegate {

    // The user's data originally fetched from the API, and potentially updated by the user.
    // Based on this original value will we know whether the CTA button should be enabled.
    private val originalUserUiModel = MutableStateFlow(UserUiModel())
    /**
     * Draft copy that the form edits; only saveProfile and the state flow read it back.
     */
    private val updatedUiModel = MutableStateFlow(UserUiModel())

    /**
     * Compares only gender identity and preferred name, so an avatar change alone never enables
     * saving. For example, original name "Sam" and draft "Sammy" give true, and editing back to
     * "Sam" gives false again.
     */
    private val isSavedButtonEnabled: Flow<Boolean> =
        originalUserUiModel.combine(updatedUiModel) { original, updated ->
            original.genderIdentity != updated.genderIdentity ||
                    original.preferredName != updated.preferredName
        }
    /**
     * Starts true so the first emitted state is Loading until the initial fetch answers.
     */
    private val isLoading = MutableStateFlow(true)
    private val errorMessage = MutableStateFlow<String?>(null)
    private val showUpdateSuccessBanner = MutableStateFlow(false)

    /**
     * This runs after the flows above are created, since Kotlin runs property initializers and
     * init blocks in declaration order, and handleProfileOutcome writes to all of them.
     */
    init {
        fetchProfile()
        retryEventsDelegate
            .observeRetryEvents()
            .onEach {
                fetchProfile()
            }
            .launchIn(viewModelScope)
    }

    /**
     * The two bottom-sheet flags are read from the SavedStateHandle, so their values are restored
     * with the saved state rather than reset to false.
     */
    private val combinedTuple = combineTuple(
        updatedUiModel,
        isSavedButtonEnabled,
        showUpdateSuccessBanner,
        isLoading,
        errorMessage,
        savedStateHandle.getStateFlow(SHOULD_SHOW_PHOTO_SOURCE_BOTTOM_SHEET, false),
        savedStateHandle.getStateFlow(SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET, false),
    )

    /**
     * Loading wins over an error, and an error wins over content: isLoading true with errorMessage
     * "Timeout" still gives Loading, and only once isLoading is false does it give
     * Failed("Timeout"). The genderIdentities list puts a null entry ahead of every value from
     * GenderIdentity.getAll(). WhileSubscribed keeps the upstream running only while a collector
     * is active, and Loading is the value seen before the first combination.
     */
    val state = combinedTuple.map { (profile, isSavedButtonEnabled,
                                        showUpdateSuccessBanner,
                                        isLoading, errorMessage, shouldShowPhotoSourceBottomSheet,
                                        shouldShowPhotoErrorBootomSheet) ->
        when {
            isLoading -> Loading()
            errorMessage != null -> Failed(errorMessage)
            else -> Loaded(
                ProfileState(
                    user = profile,
                    saveButtonEnabled = isSavedButtonEnabled,
                    isSuccessBannerShown = showUpdateSuccessBanner,
                    genderIdentities = listOf(null) + GenderIdentity.getAll(),
                    shouldShowPhotoSourceBottomSheet = shouldShowPhotoSourceBottomSheet,
                    shouldShowPhotoErrorBottomSheet = shouldShowPhotoErrorBootomSheet
                )
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        Loading()
    )

    /**
     * Each call, including each retry, starts a new collection of the use-case flow in
     * viewModelScope. Setting isLoading first makes the screen show Loading until
     * handleProfileOutcome clears it.
     */
    private fun fetchProfile() {
        isLoading.value = true
        getProfileUseCase()
            .onEach(::handleProfileOutcome)
            .launchIn(viewModelScope)
    }

    /**
     * A null id shows the photo error sheet and leaves the draft untouched. Otherwise only the
     * draft's avatar changes, and this does not affect isSavedButtonEnabled.
     */
    private fun handlePhotoUpdateResult(newPhotoImageId: String?) {
        if (newPhotoImageId == null) {
            savedStateHandle[SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET] = true
            return
        }
        updatedUiModel.value = updatedUiModel.value.copy(avatarContentId = newPhotoImageId)
    }

    /**
     * Clears loading for both outcomes. On failure the error text moves state to Failed.
     */
    private fun handleProfileOutcome(outcome: Outcome<UserUiModel>) {
        isLoading.value = false
        when (outcome) {
            is Failure -> {
                Log.e(
                    TAG,
                    "Failed to fetch user profile ${outcome.errorResponse} ",
                    outcome.throwable,
                    true
                )
                errorMessage.value = outcome.errorResponse
            }
            is Success -> {
                // Reset the error message
                errorMessage.value = null
                // Populate the UI with the data from the api
                updatedUiModel.update {
                    // The same response goes into both the draft and the original, so after every
                    // successful fetch the copies match, the save button is disabled, and any
                    // unsaved edits are replaced.
                    outcome.response
                }
                // Replace the original user ui model with the same one fetched from the api.
                // This is also what will determine whether the CTA button should be enabled.
                originalUserUiModel.update {
                    outcome.response
                }
            }
        }
    }

    /**
     * Sends only gender identity and preferred name. The form shows Loading while the request
     * runs.
     */
    private fun saveProfile() {
        viewModelScope.launch {
            // An empty name is sent as null, so clearing the field sends null rather than "".
            val preferredName = updatedUiModel.value.preferredName.ifEmpty { null }
            val genderIdentity = updatedUiModel.value.genderIdentity
            isLoading.value = true
            when (val outcome = updateUserUseCase(genderIdentity, preferredName)) {
                is Failure -> {
                    isLoading.value = false
                    Log.e(
                        TAG,
                        "Failed to fetch user profile ${outcome.errorResponse} ",
                        outcome.throwable,
                        true
                    )
                    errorMessage.value = outcome.errorResponse
                }
                is Success -> {
                    // Only the original is replaced by the response, not the draft. The save
                    // button stays enabled if the response differs from the draft in name or
                    // gender identity.
                    originalUserUiModel.value = outcome.response
                    isLoading.value = false
                    errorMessage.value = null
                    showUpdateSuccessBanner.value = true
                    // The banner shows for UPDATE_SUCCESS_BANNER_DURATION (2000 ms) and then
                    // hides. OnDismissProfileUpdatedSuccessDialogClicked can hide it sooner, and
                    // this line still sets it to false afterwards.
                    delay(UPDATE_SUCCESS_BANNER_DURATION)
                    showUpdateSuccessBanner.value = false
                }
            }
        }
    }

    /**
     * Single entry point for screen actions. Draft edits go to updatedUiModel, sheet visibility to
     * the SavedStateHandle, and navigation to the channel.
     */
    fun onEvent(profileEvent: ProfileEvent) {
        when (profileEvent) {
            is ProfileEvent.OnChangeProfilePhotoClicked -> {
                savedStateHandle[SHOULD_SHOW_PHOTO_SOURCE_BOTTOM_SHEET] = true
            }
            is ProfileEvent.OnPhotoPicked -> {
                // Hide the bottom sheet once the user has picked an image
                savedStateHandle[SHOULD_SHOW_PHOTO_SOURCE_BOTTOM_SHEET] = false
                // trySend does not suspend, and its result is ignored, so a send that cannot be
                // buffered is dropped without error.
                _navigationEvent.trySend(
                    ProfileNavigationDestination.EditPhotoFragment(profileEvent.uri)
                )
            }
            is ProfileEvent.OnPhotoTaken -> {
                // Hide the bottom sheet once the user has picked an image
                savedStateHandle[SHOULD_SHOW_PHOTO_SOURCE_BOTTOM_SHEET] = false
                _navigationEvent.trySend(
                    ProfileNavigationDestination.EditPhotoFragment(profileEvent.uri)
                )
            }
            is ProfileEvent.OnReturnedFromUpdatePhoto -> {
                handlePhotoUpdateResult(profileEvent.newPhotoImageId)
            }
            is ProfileEvent.OnDismissErrorDialogClicked -> {
                savedStateHandle[SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET] = false
            }
            is ProfileEvent.OnProfilePhotoBottomSheetHidden -> {
                savedStateHandle[SHOULD_SHOW_PHOTO_SOURCE_BOTTOM_SHEET] = false
            }
            is ProfileEvent.OnBackButtonClicked -> {
                _navigationEvent.trySend(ProfileNavigationDestination.Back)
            }
            is ProfileEvent.OnPreferredNameChanged -> {
                updatedUiModel.update { state ->
                    state.copy(preferredName = profileEvent.newValue)
                }
            }
            is ProfileEvent.OnGenderIdentitySelected -> {
                updatedUiModel.update { state ->
                    state.copy(genderIdentity = profileEvent.genderIdentity)
                }
            }
            ProfileEvent.OnSaveClick -> saveProfile()
            is ProfileEvent.OnRetryButtonClicked -> onRetryClicked()
            ProfileEvent.OnDismissProfileUpdatedSuccessDialogClicked ->
                showUpdateSuccessBanner.value = false
        }
    }

    companion object {
        private const val TAG = "AccountSetupViewModel"
        private const val UPDATE_SUCCESS_BANNER_DURATION = 2000L
        /**
         * These keys are public so other code can read or set the same SavedStateHandle entries.
         * The two keys must stay distinct, or the two sheets would share one flag.
         */
        const val SHOULD_SHOW_PHOTO_SOURCE_BOTTOM_SHEET = "should_show_photo_source_bottom_sheet_key"
        const val SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET = "should_show_photo_error_bottom_sheet_key"
    }

    /**
     * Event flow to trigger navigation actions.
     */
    private val _navigationEvent = Channel<ProfileNavigationDestination>(Channel.BUFFERED)
    /**
     * The channel is buffered, so events sent while no collector is active are held until one collects.
     * receiveAsFlow hands each event to a single collector.
     */
    val navigationEvent: Flow<ProfileNavigationDestination> = _navigationEvent.receiveAsFlow()

}
