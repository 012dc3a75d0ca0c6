/*
 * Turns a JoinTeamError and a team name into a fixed UI state, and emits a navigate-back event
 * when close is pressed. The screen collects the state for display and the events for navigation.
 */
package life.league.healthjourney.challenges.challenge.team.error

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import life.league.healthjourney.R

class JoinTeamErrorViewModel(
  teamName: String,
  joinTeamError: JoinTeamError,
) : ViewModel() {

  /**
   * The buffer keeps events until the screen collects them. receiveAsFlow gives each event to one
   * collector only, so navigation happens once.
   */
  private val eventsChannel = Channel<Event>(Channel.BUFFERED)
  val eventsFlow = eventsChannel.receiveAsFlow()

  sealed interface Event {
    class NavigateBack : Event
  }

  /**
   * The state never changes after construction. Each when is exhaustive over JoinTeamError, so a
   * new error value must be mapped here to compile.
   */
  val state: StateFlow<JoinTeamErrorUiState> = MutableStateFlow(
    JoinTeamErrorUiState(
      titleResId = when (joinTeamError) {
        JoinTeamError.NOT_ENROLLED_IN_CHALLENGE -> R.string.challenge_join_team_error_not_enrolled_title
        JoinTeamError.UNKNOWN -> R.string.challenge_join_team_error_unknown_title
      },
      messageResId = when (joinTeamError) {
        JoinTeamError.NOT_ENROLLED_IN_CHALLENGE -> R.string.challenge_join_team_error_not_enrolled_message
        JoinTeamError.UNKNOWN -> R.string.challenge_join_team_error_unknown_message
      },
      teamName = teamName,
    ),
  )

  /**
   * trySend does not suspend, so it can be called directly from a click handler.
   */
  fun onCloseButtonClicked() {
    eventsChannel.trySend(
      element = Event.NavigateBack(),
    )
  }
}
