/*
 * Drives the account setup screen by merging four sources into one AccountSetupState and turning
 * user actions into side effects. createState combines the preferred-name interactor, the
 * user-info repository, the profile use case and a saved-state flag for the photo-error sheet.
 * onUserAction records analytics, then edits the name, clears the flag, or submits the name. A
 * successful submit sends a one-shot UIEvent. handlePhotoUpdateResult raises the flag when a photo
 * update returns no image id.
 */
package life.league.albertahealth.features.foundation.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.domain.usecases.GetProfileUseCase
import life.league.albertahealth.features.foundation.account.interactor.PreferredNameInteractor
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository
import life.league.albertahealth.features.profile.profile.ProfileEvent
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class AccountSetupViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getProfileUseCase: GetProfileUseCase,
    private val userInfoRepository: UserInfoRepository,
    private val preferredNameInteractor: PreferredNameInteractor,
    private val analyticsTracker: OnboardingAnalyticsTracker
) : ViewModel() {

    /**
     * Unlimited capacity means trySend never fails for lack of space. receiveAsFlow hands each
     * event to one collector only, and a consumed event is not replayed.
     */
    private val uiEventsChannel = Channel<UIEvent>(Channel.UNLIMITED)
    /**
     * Backed by SavedStateHandle, so the value survives process recreation; writing the key
     * elsewhere updates this flow and re-runs the combine.
     */
    private val shouldShowPhotoErrorBottomSheet =
        savedStateHandle.getStateFlow(KEY_SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET, false)

    /**
     * Built once, on first access, so the combined flow is created only when the screen asks for
     * it.
     */
    val state by lazy { createState() }

    val uiEvents: Flow<UIEvent> = uiEventsChannel.receiveAsFlow()

    fun handlePhotoUpdateResult(result: ProfileEvent) {
        // Only a return from the photo update with a null image id counts as an error; every other
        // case is ignored.
        if (result is ProfileEvent.OnReturnedFromUpdatePhoto && result.newPhotoImageId == null) {
            analyticsTracker.trackProfileAvatarUpdateErrorScreenLoaded()
            savedStateHandle[KEY_SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET] = true
        }
    }

    fun onUserAction(userAction: UserAction) {
        when (userAction) {
            UserAction.OnContinueClicked -> {
                analyticsTracker.trackProfileContinueButtonClicked()
                // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared;
                // the Continue spinner comes from the interactor's isSubmitting through state, not
                // from here.
                viewModelScope.launch {
                    when (val outcome = preferredNameInteractor.submitPreferredName()) {
                        is Success -> {
                            uiEventsChannel.trySend(UIEvent.SubmitAccountSetupResult)
                        }

                        is Failure -> {
                            // A failure is only logged; no UIEvent is sent.
                            Log.e(
                                TAG,
                                "Failure when submitting preferred name",
                                outcome.throwable
                            )
                        }
                    }
                }
            }

            is UserAction.OnPreferredNameChange -> {
                analyticsTracker.trackEditPreferredName()
                preferredNameInteractor.onPreferredNameChange(userAction.value)
            }

            UserAction.OnDismissErrorDialogClicked -> {
                analyticsTracker.trackProfileAvatarUpdateErrorScreenDismissed()
                savedStateHandle[KEY_SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET] = false
            }
        }
    }

    private fun createState(): StateFlow<AccountSetupState> {
        val preferredNameState = preferredNameInteractor.preferredNameState
        // combine emits only after every source has emitted once; onStart makes the profile emit
        // Loading at once so it cannot hold the screen back.
        return combine(
            preferredNameState,
            userInfoRepository.userInfo,
            // The profile starts out as loading until the first value arrives
            getProfileUseCase().state().onStart { emit(Loading()) },
            shouldShowPhotoErrorBottomSheet
        ) { preferredNameState, userInfo, profileState, shouldShowErrorBottomSheet ->
            when (userInfo) {
                is Failed -> {
                    // A user-info failure discards profile, name and photo-error flag alike.
                    AccountSetupState(isContinueButtonLoading = false)
                }

                is Loaded -> {
                    val isLoading = preferredNameState.isSubmitting
                    // The typed name overrides the profile's own, so edits show before submit;
                    // while the profile is not Loaded, an empty model is shown.
                    val userUiModel = if (profileState is Loaded<UserUiModel>) {
                        profileState.data.copy(
                            preferredName = preferredNameState.currentPreferredName
                        )
                    } else {
                        UserUiModel()
                    }
                    AccountSetupState(
                        userUiModel = userUiModel,
                        isContinueButtonLoading = isLoading,
                        shouldShowPhotoErrorBottomSheet = shouldShowErrorBottomSheet
                    )
                }

                is Loading, is Uninitialized -> {
                    // While user info is loading or not yet requested, Continue shows a spinner
                    // over a default model.
                    AccountSetupState(isContinueButtonLoading = true)
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AccountSetupState()
        )
    }

    sealed interface UserAction {
        data object OnContinueClicked : UserAction
        data class OnPreferredNameChange(val value: String) : UserAction
        data object OnDismissErrorDialogClicked : UserAction
    }

    /**
     * SubmitAccountSetupResult is sent only after submitPreferredName returns Success.
     */
    sealed interface UIEvent {
        data object SubmitAccountSetupResult : UIEvent
    }

    private companion object {
        private const val TAG = "AccountSetupViewModel"
        private const val KEY_SHOULD_SHOW_PHOTO_ERROR_BOTTOM_SHEET = "should_show_photo_error_bottom_sheet_key"
    }
}
