/*
 * Builds the notifications settings screen state by combining the push-notification flag, the user
 * profile load and the email-toggle progress flags into one State. Profile loads restart on retry
 * events or after a successful email toggle, and flatMapLatest drops any load still in flight.
 * Tapping email notifications starts a toggle flow that writes isLoading and hasError. Once that
 * toggle is Loaded, it emits on refreshProfileTrigger so the profile, and with it the shown email
 * setting, is fetched again. Retry clicks go to the shared delegate, which feeds both flows.
 */
package life.league.albertahealth.features.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.domain.usecases.GetProfileUseCase
import life.league.albertahealth.domain.usecases.ToggleEmailNotifications
import life.league.albertahealth.features.notifications.usecase.GetPushNotificationsStateUseCase
import life.league.albertahealth.features.util.OnRetryClickListener
import life.league.albertahealth.features.util.RetryEventsDelegate
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State as ObservableState
import life.league.core.observable.Uninitialized
import life.league.core.util.Log

class NotificationsViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val toggleEmailNotificationsUseCase: ToggleEmailNotifications,
    private val retryEventsDelegate: RetryEventsDelegate,
    getPushNotificationsStateUseCase: GetPushNotificationsStateUseCase
) : ViewModel(), OnRetryClickListener {

    companion object {
        private const val TAG = "NotificationsViewModel"
    }

    /**
     * Written only by the email toggle flow, and OR'd with the profile status so either one can
     * show loading.
     */
    private val isLoading = MutableStateFlow(false)

    private val hasError = MutableStateFlow(false)

    private var toggleEmailNotificationsJob: Job? = null

    /**
     * Has no replay or buffer, so an emit made while nothing collects state is dropped rather than
     * queued.
     */
    private val refreshProfileTrigger = MutableSharedFlow<Unit>()

    private val getUserProfile: Flow<ObservableState<UserUiModel>> = merge(
        retryEventsDelegate.observeRetryEvents(true),
        refreshProfileTrigger
    ).flatMapLatest {
        getProfileUseCase().state().onStart { emit(Loading()) }
    }

    val state = combine(
        getPushNotificationsStateUseCase.isNotificationsEnabled,
        getUserProfile,
        isLoading,
        hasError
    ) { isPushNotificationsEnabled, userProfile, isLoading, hasError ->
        val loadedProfile = userProfile as? Loaded<UserUiModel>
        // Fields missing from an unloaded profile fall back to false and empty; for example, a
        // Failed profile with hasError false still yields isError true and
        // areEmailNotificationsEnabled false.
        State(
            arePushNotificationsEnabled = isPushNotificationsEnabled,
            areEmailNotificationsEnabled = loadedProfile?.data?.areEmailNotificationsEnabled ?: false,
            userEmail = loadedProfile?.data?.emailAddress.orEmpty(),
            isLoading = isLoading || userProfile is Loading<*>,
            isError = hasError || userProfile is Failed<*>
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = State(
            arePushNotificationsEnabled = getPushNotificationsStateUseCase.isNotificationsEnabled.value
        )
    )

    fun onEmailNotificationsClick() {
        // A repeat tap cancels the earlier toggle collection, so only the newest toggle updates
        // the flags.
        toggleEmailNotificationsJob?.cancel()
        toggleEmailNotificationsJob = retryEventsDelegate.observeRetryEvents(true).flatMapLatest {
            toggleEmailNotificationsUseCase().state().onStart { emit(Loading()) }
        }.onEach { state ->
            isLoading.value = state is Loading<*>
            hasError.value = state is Failed<*>
            // onEach runs before takeWhile, so a Loaded result still sets both flags to false and
            // triggers the profile refresh before collection ends.
            when (state) {
                is Loaded -> refreshProfileTrigger.emit(Unit)
                is Failed -> Log.e(
                    TAG,
                    "Failed to toggle email notification ${state.throwable?.message} ",
                    state.throwable,
                    true
                )
                is Loading, is Uninitialized -> Unit
            }
        }.takeWhile {
            // Collection stops at the first Loaded result, completing the job; a Failed result
            // keeps it collecting, so a later retry event can rerun the toggle.
            it !is Loaded<*>
        }.launchIn(viewModelScope)
    }

    /**
     * The profile flow and any pending toggle flow both observe the delegate's retry events, so
     * one retry reruns whichever of them is collecting.
     */
    override fun onRetryClicked() {
        retryEventsDelegate.onRetryClicked()
    }

    data class State(
        val arePushNotificationsEnabled: Boolean = false,
        val areEmailNotificationsEnabled: Boolean = false,
        val userEmail: String = "",
        val isLoading: Boolean = true,
        val isError: Boolean = false
    )
}
