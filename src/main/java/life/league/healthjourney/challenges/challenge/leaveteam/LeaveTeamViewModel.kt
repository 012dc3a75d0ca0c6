/*
 * Runs a confirmation dialog for leaving a team. Each press of the leave button sends a Unit into
 * teamChannel, and uiState turns that into a call to leaveTeamUseCase. The call's results drive
 * the loading flag in the UI state and, on Success or Failure, push a one-off Event. The screen
 * reads getUiState for rendering and getEvent for one-off actions, while analytics are tracked on
 * load, cancel and leave.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.TeamAnalytics
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.team.LeaveTeamUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class LeaveTeamViewModel(
    private val team: Team,
    private val leaveTeamUseCase: LeaveTeamUseCase,
    private val teamAnalytics: TeamAnalytics
) : ViewModel() {
    /**
     * Carries no data, only the fact that the leave button was pressed.
     */
    private val teamChannel = Channel<Unit>()

    init {
        teamAnalytics.trackLeaveTeamScreenLoaded(team)
    }

    private val uiState = teamChannel.receiveAsFlow()
        .flatMapLatest {
            leaveTeamUseCase(team.id, team.challengeId)
                .onEach { callback ->
                    when (callback) {
                        is Success -> _event.trySend(Event.OnLeftTeam(team.name))
                        is Failure -> _event.trySend(Event.ShowToast(R.string.challenge_generic_error))
                    }
                }
                .state()
                .onStart { emit(Loading()) }
        }
        .map {
            // Loading maps to leaveTeamLoading = true, and any other emission, Success or Failure,
            // sets it back to false.
            LeaveTeamUiState(
                leaveTeamLoading = it is Loading,
                teamName = team.name
            )
        }
        .logJourneyExperienceErrors(LeaveTeamViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = LeaveTeamUiState.DEFAULT.copy(teamName = team.name)
        )

    /**
     * Buffered, so events sent while nothing collects wait in the queue, and receiveAsFlow hands
     * each event to just one collector.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    private val event = _event.receiveAsFlow()

    fun getEvent() = event
    fun getUiState() = uiState

    fun onCancelButtonClicked() {
        teamAnalytics.trackCancelLeaveTeamScreenButtonClicked(team)
        _event.trySend(Event.OnDismissDialog)
    }

    fun onLeaveTeamButtonClicked() {
        teamAnalytics.trackLeaveTeamScreenButtonClicked(team)
        teamChannel.trySend(Unit)
    }

    /**
     * OnLeftTeam is sent on Success, ShowToast on Failure with a string resource id, and
     * OnDismissDialog from the cancel button.
     */
    sealed interface Event {
        data class OnLeftTeam(val teamName: String) : Event
        data class ShowToast(val stringRes: Int) : Event
        data object OnDismissDialog : Event
    }

}
