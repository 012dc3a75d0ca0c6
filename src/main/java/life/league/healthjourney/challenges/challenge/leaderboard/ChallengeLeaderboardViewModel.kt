/*
 * Builds the leaderboard screen state by combining the pagination repository's page feed with an
 * optional rank lookup for the user or team, and holds it in a StateFlow collected eagerly in
 * viewModelScope. Further pages are fetched through onEndOfListReached, which starts a fetch only
 * when no earlier fetch is still running; the retry handler goes through the same path but counts
 * its attempts. The retry counter is shared by the retry handler and the state combiner, which
 * resets it whenever pages load. Close clicks are delivered as one-shot events through a buffered
 * channel.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.extension.mapSuccess
import life.league.core.extension.onSuccess
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.analytics.LeaderboardAnalytics
import life.league.healthjourney.challenges.challenge.repository.LeaderboardPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardRequest
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

internal class ChallengeLeaderboardViewModel(
    private val leaderboardPaginationRepository: LeaderboardPaginationRepository,
    private val showUserRank: Boolean,
    leaderboardRequest: LeaderboardRequest,
    getUserChallengeLeaderboardRankUseCase: GetUserChallengeLeaderboardRankUseCase,
    getTeamLeaderboardRankUseCase: GetTeamLeaderboardRankUseCase,
    analytics: LeaderboardAnalytics,
) : ViewModel() {

    /**
     * Last launched page-fetch coroutine; null until the first fetch, and checked so that two
     * fetches never run at once.
     */
    private var job: Job? = null

    // to restrict amount of consecutive retries on error load
    private var numOfRetries = 0

    /**
     * One-shot commands for the screen, kept out of the state so they are not replayed.
     */
    sealed interface Event {
        class NavigateBack() : Event
    }

    /**
     * The buffer lets trySend in onCloseClicked hand off without suspending, and receiveAsFlow
     * gives each event to only one collector.
     */
    private val eventsChannel = Channel<Event>(capacity = Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    val state: StateFlow<ChallengeLeaderboardUiState> =
        leaderboardPaginationRepository.paginationState.let { pagesFeed ->
            val userRank = if (showUserRank) {
                // Individual requests use the user rank use case, while Global and Team requests
                // both call the team rank use case with the request's teamId.
                when (leaderboardRequest) {
                    is LeaderboardRequest.Individual -> getUserChallengeLeaderboardRankUseCase(
                        challengeId = leaderboardRequest.challengeDetailsNavModel.challengeId,
                    )

                    is LeaderboardRequest.Global -> getTeamLeaderboardRankUseCase(
                        challengeId = leaderboardRequest.challengeDetailsNavModel.challengeId,
                        teamId = leaderboardRequest.teamId,
                    )

                    is LeaderboardRequest.Team -> getTeamLeaderboardRankUseCase(
                        challengeId = leaderboardRequest.challengeDetailsNavModel.challengeId,
                        teamId = leaderboardRequest.teamId,
                    )
                }.mapSuccess { it.toLeaderboardEntryUiModel(leaderboardRequest.leaderboardType) }
                    .onSuccess {
                        // Runs on each successful rank result: Individual reports "individual",
                        // Global reports "team", and Team requests send no analytics event.
                        when (leaderboardRequest) {
                            is LeaderboardRequest.Individual -> {
                                analytics.trackLeaderboardViewAllScreenLoaded(
                                    challengeTitle = leaderboardRequest.challengeDetailsNavModel.challengeTitle,
                                    challengeId = leaderboardRequest.challengeDetailsNavModel.challengeId,
                                    challengeStatus = leaderboardRequest.challengeDetailsNavModel.challengeStatus,
                                    leaderboardType = "individual",
                                )
                            }
                            is LeaderboardRequest.Global -> {
                                analytics.trackLeaderboardViewAllScreenLoaded(
                                    challengeTitle = leaderboardRequest.challengeDetailsNavModel.challengeTitle,
                                    challengeId = leaderboardRequest.challengeDetailsNavModel.challengeId,
                                    challengeStatus = leaderboardRequest.challengeDetailsNavModel.challengeStatus,
                                    leaderboardType = "team",
                                )
                            }
                            is LeaderboardRequest.Team -> Unit
                        }
                    }.state()
                    .onStart {
                        // Emits Loading first so the screen shows a loading rank until the use
                        // case produces its first result.
                        emit(Loading())
                    }
            } else {
                // When the rank is hidden, one Uninitialized value still gives combine an input,
                // so page updates reach the state.
                flowOf(Uninitialized())
            }

            // Emits again whenever either source emits, pairing the latest page state with the
            // latest rank state.
            combine(
                pagesFeed,
                userRank
            ) { pagesState, userRankState ->
                if (pagesState.state is Loaded) {
                    // Resets the limit after any successful load, so it caps consecutive failures
                    // only; for example, three failed retries followed by a load bring the count
                    // back to 0.
                    numOfRetries = 0
                }
                ChallengeLeaderboardUiState(
                    challengeLeaderboardPaginationData = pagesState,
                    userLeaderboardRankState = userRankState,
                    showUserRank = showUserRank,
                    canRetry = pagesState.state is Failed && numOfRetries < 5,
                    showScreenLabel = pagesState.isFirstLoad.not(),
                )
            }
        }
            .logJourneyExperienceErrors(ChallengeLeaderboardViewModel::class.simpleName)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ChallengeLeaderboardUiState.DEFAULT)

    fun onCloseClicked() {
        eventsChannel.trySend(Event.NavigateBack())
    }

    fun onEndOfListReached() {
        // While a fetch is still running, the call is dropped rather than queued.
        if (job == null || job?.isCompleted == true) {
            job = viewModelScope.launch {
                leaderboardPaginationRepository.fetchNextPage()
            }
        }
    }

    /**
     * The counter is raised before delegating, so the next Failed state sees the updated count
     * when it computes canRetry.
     */
    fun onTryAgainButtonClicked() {
        if (numOfRetries < 5) {
            numOfRetries++
            onEndOfListReached()
        }
    }
}
