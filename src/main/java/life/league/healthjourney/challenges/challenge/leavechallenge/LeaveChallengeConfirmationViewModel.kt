/*
 * Runs the confirmation step for leaving a challenge. A confirm click pushes the user challenge id
 * into a channel that the `state` pipeline listens on. The pipeline turns that id into a call to
 * the leave use case. It also turns each resulting state into one-off UI events, sent through a
 * buffered channel that the screen collects via `eventsFlow`. A cancel click only sends a
 * back-navigation event. Analytics records screen load, cancel and confirm, passing title, id and
 * status with nulls replaced by empty strings.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.core.extension.flatMapState
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.ChallengeSettingsScreenAnalytics
import life.league.healthjourney.challenges.challenge.usecase.LeaveChallengeUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Empty

class LeaveChallengeConfirmationViewModel(
    private val challengeId: String?,
    private val userChallengeId: String?,
    private val challengeTitle: String?,
    private val challengeStatus: String?,
    private val leaveChallengeUseCase: LeaveChallengeUseCase,
    private val analytics: ChallengeSettingsScreenAnalytics
) : ViewModel() {

    /**
     * The buffer lets events wait until the UI collects them. If the buffer is full, `trySend`
     * fails and the event is dropped. With `receiveAsFlow`, each event reaches only one collector.
     */
    private val eventsChannel: Channel<Event> = Channel(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * This is a rendezvous channel, so `trySend` succeeds only while the pipeline below is
     * suspended waiting for an id. `SharingStarted.Eagerly` starts that wait as soon as the view
     * model is built.
     */
    private val userChallengeIdChannel: Channel<String> = Channel()

    init {
        analytics.trackLeaveChallengeScreenLoaded(
            challengeTitle.orEmpty(),
            challengeId.orEmpty(),
            challengeStatus.orEmpty()
        )
    }

    /**
     * `flatMapLatest` cancels a leave call that is still running if a new id arrives. `Loading`
     * sends `LeaveChallengeInitiated`, and every other emitted state sends
     * `LeaveChallengeFinished`. The second `onEach` runs after the first, so `Loaded` gives
     * Finished and then success navigation, and `Failed` gives Finished and then the error toast.
     */
    val state: StateFlow<State<Empty>> = userChallengeIdChannel.receiveAsFlow()
        .flatMapLatest { userChallengeId ->
            flatMapState(userChallengeId) { leaveChallengeUseCase(it) }
        }
        .onEach { state ->
            if (state is Loading) eventsChannel.trySend(Event.LeaveChallengeInitiated())
            else eventsChannel.trySend(Event.LeaveChallengeFinished())
        }
        .onEach { state ->
            if (state is Loaded) {
                eventsChannel.trySend(Event.NavigateToLeaveChallengeSuccess())
            } else if (state is Failed) {
                eventsChannel.trySend(Event.ShowToast(R.string.challenge_generic_error))
            }
        }
        .logJourneyExperienceErrors(LeaveChallengeConfirmationViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, Uninitialized())

    /**
     * These are exposed as function values so the UI can pass them straight in as click callbacks.
     */
    val onLeaveChallengeButtonClicked: () -> Unit = ::handleLeaveChallengeButtonClick
    val onCancelButtonClicked: () -> Unit = ::handleCancelButtonClick

    private fun handleCancelButtonClick() {
        eventsChannel.trySend(Event.NavigateBack())
        analytics.trackLeaveChallengeCancelButtonClicked(
            challengeTitle.orEmpty(),
            challengeId.orEmpty(),
            challengeStatus.orEmpty()
        )
    }

    private fun handleLeaveChallengeButtonClick() {
        // A null or empty id makes confirm do nothing: no leave request and no analytics event.
        if (!userChallengeId.isNullOrEmpty()) {
            userChallengeIdChannel.trySend(userChallengeId)
            analytics.trackLeaveChallengeConfirmButtonClicked(
                challengeTitle.orEmpty(),
                challengeId.orEmpty(),
                challengeStatus.orEmpty()
            )
        }
    }

    /**
     * These are one-off instructions for the UI, each consumed once from `eventsFlow` rather than
     * held as state.
     */
    sealed class Event {
        data class ShowToast(@StringRes val strResId: Int) : Event()
        class NavigateBack : Event()
        class LeaveChallengeInitiated : Event()
        class LeaveChallengeFinished : Event()
        class NavigateToLeaveChallengeSuccess : Event()
    }
}
