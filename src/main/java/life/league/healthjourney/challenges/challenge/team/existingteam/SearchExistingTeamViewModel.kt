/*
 * Drives a screen that lists a challenge's teams and narrows them by typed search text. Teams are
 * fetched once for the challenge, mapped to UI models, and wrapped as a state that starts as
 * Loading. That state is combined with the current search text into one screen state, shared
 * eagerly from the ViewModel scope. One-off navigation actions go out separately through a
 * buffered event channel.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.team.GetChallengeTeamsUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class SearchExistingTeamViewModel(
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    getChallengeTeamsUseCase: GetChallengeTeamsUseCase,
) : ViewModel() {

    /**
     * The buffered channel holds events sent with trySend until the UI collects them, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    private val searchTextFlow = MutableStateFlow("")

    private val teamsFlow = getChallengeTeamsUseCase(challengeDetailsNavModel.challengeId)
        .mapSuccess { teams ->
            teams.toSearchTeamUiModels()
        }
        .state()
        .onStart { emit(Loading()) }

    /**
     * Recomputed whenever either the team state or the text changes, and the filter is a
     * case-insensitive substring match. For example, "ab" matches "Crab Cakes", and empty text
     * keeps every team.
     */
    val state: StateFlow<SearchExistingTeamScreenUiState> = combine(
        teamsFlow,
        searchTextFlow,
    ) { teamsState, searchText ->
        if (teamsState is Loaded) {
            val searchTeamResults = teamsState.data.filter { team ->
                team.name.contains(searchText, ignoreCase = true)
            }

            return@combine SearchExistingTeamScreenUiState(
                teams = Loaded(searchTeamResults),
                resultsCount = searchTeamResults.count(),
                searchText = searchText,
            )
        }

        // Loading or failed team states pass through unchanged, with resultsCount fixed at 0.
        SearchExistingTeamScreenUiState(
            teams = teamsState,
            resultsCount = 0,
            searchText = searchText,
        )
    }.logJourneyExperienceErrors(SearchExistingTeamViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SearchExistingTeamScreenUiState.DEFAULT)

    fun onCloseClicked() {
        _events.trySend(Event.NavigateBack())
    }

    fun onSearchTextChanged(text: String) {
        searchTextFlow.value = text
    }

    fun onTeamClicked(searchTeam: SearchTeamUiModel) {
        // Pairs the tapped team's id with the challenge id from the navigation model.
        _events.trySend(
            Event.NavigateToTeam(
                challengeDetailsNavModel.challengeId,
                searchTeam.id,
            ),
        )
    }

    interface Event {
        class NavigateBack() : Event
        data class NavigateToTeam(
            val challengeId: String,
            val teamId: String,
        ) : Event
    }
}
