/*
 * Drives the challenge privacy screen: it loads the user's privacy settings, exposes the
 * show-activity switch as a StateFlow, and saves changes to that switch. Each change goes into two
 * channels. showActivityChannel feeds uiState so the switch updates at once.
 * updateShowActivityChannel feeds a debounced save that runs in viewModelScope whether or not any
 * UI is collecting. Analytics are sent once at construction and again on every change, and
 * navigation goes out as one-shot events through a separate channel.
 */
package life.league.healthjourney.challenges.challenge.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.healthjourney.challenges.analytics.ChallengesPrivacySettingsAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.healthjourney.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Success

/**
 * Default quiet period before a switch value is saved; for example, changes at 0, 150 and 300 ms
 * send only the 300 ms value, at 700 ms.
 */
private const val DEBOUNCE_INTERVAL_MILLIS = 400L

class ChallengePrivacySettingsViewModel(
    userChallengeId: String,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    fetchChallengePrivacySettingsUseCase: FetchChallengePrivacySettingsUseCase,
    updateChallengePrivacySettingsUseCase: UpdateChallengePrivacySettingsUseCase,
    private val analytics: ChallengesPrivacySettingsAnalytics,
    private val refreshable: Refreshable,
    showActivityChangeAcknowledgeDelayMillis: Long = DEBOUNCE_INTERVAL_MILLIS,
) : ViewModel(), Refreshable by refreshable {
    /**
     * Built once per instance at construction; uiState subscribes to this flow.
     */
    private val challengeSettingsFlow = fetchChallengePrivacySettingsUseCase(userChallengeId)

    sealed class Event {
        class NavigateBack : Event()
    }

    /**
     * Holds immediate switch values for uiState; BUFFERED lets trySend succeed without suspending
     * while the queue has room.
     */
    private val showActivityChannel = Channel<Boolean>(Channel.BUFFERED)
    private val updateShowActivityChannel = Channel<Boolean>(Channel.BUFFERED)

    init {
        // flatMapLatest cancels an unfinished save when a newer debounced value arrives, so the
        // user's last choice wins.
        val updates = updateShowActivityChannel
            .consumeAsFlow()
            .debounce(showActivityChangeAcknowledgeDelayMillis)
            .flatMapLatest { updateChallengePrivacySettingsUseCase(userChallengeId, it) }

        // Irrespective of UI showing, always collect updates for debounce, etc
        viewModelScope.launch(viewModelScope.coroutineContext) {
            // Collecting is what actually runs the saves, and their results are ignored.
            updates.collect {
                // Do nothing
            }
        }

        analytics.trackScreenLoaded(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId, challengeDetailsNavModel.challengeStatus
        )
    }

    /**
     * Starts as Loading until the fetched settings produce a state.
     */
    val uiState = challengeSettingsFlow
        .flatMapSuccess { challengeSettings ->
            showActivityChannel.consumeAsFlow()
                .onStart {
                    // Seeds the switch with the fetched value before any user change arrives.
                    emit(challengeSettings.showActivity)
                }
                .map {
                    Success(ChallengePrivacyUiState(showActivity = it))
                }
        }
        .state()
        .logJourneyExperienceErrors(ChallengePrivacySettingsViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStartedLazilyUntil(refreshFlow), Loading())

    /**
     * receiveAsFlow allows events to be collected again by a recreated screen; each event goes to one collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun onBackPressed() {
        // Each press creates a new NavigateBack instance; if the buffer is full, trySend drops the
        // event.
        _events.trySend(Event.NavigateBack())
    }

    fun onShowMyActivityPreferenceChanged(checked: Boolean) {
        // Both sends are needed: this one updates the screen at once, and the one below schedules
        // the save.
        showActivityChannel.trySend(checked)
        // Send the `checked` value to updateShowActivityChannel
        // as state is changed. Helps with sending debounced value to the network call.
        updateShowActivityChannel.trySend(checked)

        analytics.trackActivityButton(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
            checked
        )
    }
}
