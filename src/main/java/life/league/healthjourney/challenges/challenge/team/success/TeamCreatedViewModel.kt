/*
 * Drives the team-created screen: the constructor fills the UI state once from the created team
 * and the local avatar file, and each button handler sends a one-off Event through a buffered
 * channel for the screen to act on. Share and view-details clicks first report the button name
 * with the challenge's title, id and status to analytics, while close only emits its event.
 */
package life.league.healthjourney.challenges.challenge.team.success

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.inviteLink
import life.league.healthjourney.challenges.components.ChallengeAvatarImage

class TeamCreatedViewModel(
    private val team: Team,
    avatarFilePath: String,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val analytics: CreateOrJoinTeamAnalytics,
) : ViewModel() {

    /**
     * Holds DEFAULT only until init replaces it during construction.
     */
    private val _uiState = MutableStateFlow(TeamCreatedUiState.DEFAULT)
    val uiState: StateFlow<TeamCreatedUiState> get() = _uiState

    /**
     * Buffered so events sent before the screen collects are kept, and receiveAsFlow hands each
     * event to one collector only.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        // The flag is set when the team's remote avatar URL is empty, while the image uses the
        // local file path passed in.
        _uiState.value = TeamCreatedUiState(
            shareTeamLink = team.inviteLink,
            showEmptyProfileImage = team.avatarUrl.isEmpty(),
            teamImage = ChallengeAvatarImage.ImageFile(
                filePath = avatarFilePath,
                placeholder = Challenges.drawables.teamSuccessfullyCreatedImage
            )
        )
    }

    fun onShareTeamClicked() {
        analytics.trackTeamCreatedButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
            buttonName = "share"
        )
        // trySend does not suspend and its result is ignored, so an event is dropped if the buffer
        // is full.
        _event.trySend(Event.OnShareTeam(team.inviteLink))
    }

    fun onViewTeamDetailsClicked() {
        analytics.trackTeamCreatedButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
            buttonName = "view team details"
        )
        _event.trySend(
            Event.NavigateToTeamDetails(
                teamId = team.id,
                challengeId = challengeDetailsNavModel.challengeId
            )
        )
    }

    fun onCloseButtonClicked() {
        _event.trySend(Event.OnCloseScreen())
    }

    sealed class Event {
        class OnCloseScreen : Event()

        data class NavigateToTeamDetails(
            val teamId: String,
            val challengeId: String,
        ) : Event()

        data class OnShareTeam(val teamLink: String) : Event()
    }
}
