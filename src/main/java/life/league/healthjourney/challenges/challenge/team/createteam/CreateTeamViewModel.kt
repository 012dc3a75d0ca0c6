/*
 * Runs the create-team screen: it holds the form state, validates the team name, calls the
 * create-team use case and turns the result into UI state or one-shot events. Handlers update
 * `_uiState` by copying the current value, so each change keeps the other fields.
 * `onCreateTeamClicked` reads the name and photo path that earlier calls to `onTeamNameChanged`
 * and `onImageSelected` stored. Navigation, toasts and avatar picking go out through the `event`
 * channel rather than the state. Analytics events are sent on screen load, on avatar selection and
 * on a successful create.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.team.CreateTeamUseCase
import life.league.healthjourney.challenges.components.ChallengeAvatarImage
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class CreateTeamViewModel(
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val analytics: CreateOrJoinTeamAnalytics,
    private val createTeamUseCase: CreateTeamUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Every handler writes a copy of the current value here, so any field a handler does not touch
     * keeps its previous value.
     */
    private val _uiState = MutableStateFlow(CreateTeamUiState.DEFAULT)
    val uiState: StateFlow<CreateTeamUiState> = _uiState

    /**
     * The buffered channel lets the non-suspending handlers use `trySend` without a collector
     * attached. `receiveAsFlow` delivers each event to only one collector, so each event is
     * handled once.
     */
    private val _event: Channel<Event> = Channel(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    /**
     * Runs once per view model instance, so the load event is not sent again when the screen is
     * recreated while the view model survives.
     */
    init {
        analytics.trackCreateTeamScreenLoaded(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
    }

    /**
     * This is the file path only when the photo is an `ImageFile` with a non-null path; any other
     * case gives the empty-string fallback.
     */
    private val teamPhotoPath: String
        get() = (uiState.value.teamPhoto as? ChallengeAvatarImage.ImageFile)?.filePath ?: ""

    fun onBackButtonClicked() {
        _event.trySend(Event.NavigateBack)
    }

    /**
     * Validates that the team name is not empty, then creates the team with the
     * entered name and the selected photo path.
     */
    fun onCreateTeamClicked() {
        // Team name validation
        if (_uiState.value.teamName.isBlank()) {
            // A name that is empty or made only of whitespace is rejected here.
            _uiState.value = _uiState.value.copy(
                teamNameError = CreateTeamUiState.TeamNameError.EMPTY
            )
            // Returning here means no request is launched and the loading state is never set.
            return
        }

        viewModelScope.launch {
            // Shows the loading state and clears the name error before the request starts
            val createTeamFlow = createTeamUseCase(
                uiState.value.teamName,
                teamPhotoPath,
                challengeDetailsNavModel.challengeId
            )
                .flowOn(coroutineDispatcher)
                .onStart {
                    _uiState.value = _uiState.value.copy(
                        isLoading = true,
                        teamNameError = CreateTeamUiState.TeamNameError.NONE
                    )
                }

            // `isLoading` is cleared for every response before branching, so both success and
            // failure stop the loading indicator.
            createTeamFlow.logJourneyExperienceErrors(CreateTeamViewModel::class.simpleName)
                .collect { response ->
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    when (response) {
                        is Success -> {
                            // The button-click analytics event is only recorded after a successful
                            // create, not on the click itself.
                            analytics.trackCreateTeamButtonClicked(
                                challengeDetailsNavModel.challengeTitle,
                                challengeDetailsNavModel.challengeId,
                                challengeDetailsNavModel.challengeStatus,
                                "create team"
                            )
                            // `teamPhotoPath` is read again when the response arrives, so it
                            // reflects the photo selected at that moment.
                            _event.trySend(
                                Event.OnTeamCreated(
                                    team = response.response,
                                    teamImagePath = teamPhotoPath,
                                    challengeDetailsNavModel = challengeDetailsNavModel
                                )
                            )
                        }
                        is Failure -> {
                            when {
                                // Only the first error's detail is checked, and the match ignores
                                // case. For example, "Duplicate Team Name" shows the inline
                                // `ALREADY_TAKEN` error, while any other failure, or one with no
                                // errors, shows a toast.
                                response.jsonApiErrors.firstOrNull()?.detail?.lowercase() == "duplicate team name" -> {
                                    _uiState.value = _uiState.value.copy(
                                        teamNameError = CreateTeamUiState.TeamNameError.ALREADY_TAKEN
                                    )
                                }
                                else -> {
                                    _event.trySend(Event.ShowToast(R.string.challenge_generic_error))
                                }
                            }
                        }
                    }
                }
        }
    }

    fun onImageSelected(images: List<File>) {
        // Only the first file is used. An empty list stores an `ImageFile` with a null path, which
        // `teamPhotoPath` then maps to its fallback.
        _uiState.value = _uiState.value.copy(teamPhoto = ChallengeAvatarImage.ImageFile(images.firstOrNull()?.path))
    }

    fun onSelectAvatarButtonClicked() {
        analytics.trackSelectTeamAvatarButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        // The nav model travels with the event so the avatar screen gets the same challenge
        // context.
        _event.trySend(Event.OnSelectAvatarImage(challengeDetailsNavModel))
    }

    fun onTeamNameChanged(name: String) {
        _uiState.value = _uiState.value.copy(teamName = name)
    }

    sealed interface Event {
        data class OnTeamCreated(
            val team: Team,
            val teamImagePath: String,
            val challengeDetailsNavModel: ChallengeDetailsNavModel
        ): Event
        data class OnSelectAvatarImage(val challengeDetailsNavModel: ChallengeDetailsNavModel): Event
        data class ShowToast(@StringRes val stringRes: Int) : Event
        object NavigateBack: Event
    }
}
