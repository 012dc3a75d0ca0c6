/*
 * Turns a stream of user-challenge states and the user's tab choice into one UI state for the
 * leaderboard tab of the challenge landing screen, plus one-shot navigation events. The challenge
 * flow and the selected tab are combined into request parameters, which are shared with replay so
 * that two downstream flows read the same value. The leaderboard flow starts a new request
 * whenever those parameters change, and uiState joins the parameters with the fetched data to
 * decide whether to show the empty state, the tabs and the button. Click handlers read the last
 * loaded challenge, which is cached as a side effect of the parameter flow, so they do nothing
 * until a loaded state has passed through it.
 */
package life.league.healthjourney.challenges.challenge.landing.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*

import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.LeaderboardTab
import life.league.healthjourney.challenges.analytics.LeaderboardAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.analytics.model.toDetailsNavModel
import life.league.healthjourney.challenges.challenge.isTeamsEnabled
import life.league.healthjourney.challenges.challenge.showEmptyLeaderboard
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeTopLeaderboardEntriesUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetGlobalTopLeaderboardEntriesUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Whether to show the "View all participants" button at the bottom of the leaderboard.
 * @param leaderboardPaginationPageSize the page size for the leaderboard's user list
 */
internal fun State<LeaderboardUiModel>.showViewAllParticipantsButton(leaderboardPaginationPageSize: Int) = (
    this is Loaded &&
    data.totalParticipantsCount > leaderboardPaginationPageSize
)

/**
 * The page size is compared with the total participant count, so with a size of 10 a leaderboard
 * of 20 participants shows the "View all" button and one of 10 does not.
 */
class ChallengeLandingLeaderboardViewModel(
    private val leaderboardPaginationPageSize: Int,
    private val getChallengeTopLeaderboardEntriesUseCase: GetChallengeTopLeaderboardEntriesUseCase,
    private val getGlobalTopLeaderboardEntriesUseCase: GetGlobalTopLeaderboardEntriesUseCase,
    userChallengeFlow: Flow<State<UserChallenge>>,
    private val analytics: LeaderboardAnalytics,
    defaultLeaderboardTab: LeaderboardTab,
) : ViewModel() {

    // The combine block re-runs on every challenge emission and on every tab change, and this flag
    // keeps the screen-loaded analytics event to one send per ViewModel instance.
    private var hasSentScreenLoadedEvent = false
    // Holds the data of the latest challenge state and is reset to null whenever a non-loaded
    // state arrives, because the safe cast yields null.
    private var userChallenge: UserChallenge? = null

    // The buffered channel lets trySend queue an event without suspending, so the non-suspending
    // click handler can post navigation.
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    // The default tab uses a different LeaderboardTab type from the one the UI and use cases use,
    // so it is translated here.
    private val selectedTabFlow = MutableStateFlow(
        when (defaultLeaderboardTab) {
            LeaderboardTab.INDIVIDUAL -> life.league.healthjourney.challenges.components.LeaderboardTab.INDIVIDUAL
            // TEAMS has no direct counterpart and maps to GLOBAL.
            LeaderboardTab.TEAMS -> life.league.healthjourney.challenges.components.LeaderboardTab.GLOBAL
        }
    )

    // shareIn with Eagerly and replay 1 starts collecting at once and runs the onEach caching and
    // the analytics once per upstream emission, even though both leaderboardDataFlow and uiState
    // collect this flow.
    @Suppress("UNCHECKED_CAST")
    private val leaderboardCallDataSharedFlow = combine(
        userChallengeFlow
            .onEach { userChallenge = (it as? Loaded)?.data },
        selectedTabFlow
    ) { userChallengeState, selectedTab ->
        when (userChallengeState) {
            is Loaded -> {
                val showEmptyLeaderboard = userChallengeState.data.challenge.showEmptyLeaderboard()
                // Tabs appear only when the leaderboard is not forced empty and the challenge has
                // teams.
                val showLeaderboardTabs =
                    !showEmptyLeaderboard && userChallengeState.data.challenge.isTeamsEnabled()
                if (!hasSentScreenLoadedEvent) {
                    analytics.trackScreenLoaded(
                        challengeTitle = userChallengeState.data.challenge.title,
                        challengeId = userChallengeState.data.challenge.id,
                        challengeStatus = userChallengeState.data.challenge.status.text
                    )
                    hasSentScreenLoadedEvent = true
                }

                // teamId falls back to an empty string when the challenge has no team.
                Loaded(
                    LeaderboardCallData(
                        challengeId = userChallengeState.data.challenge.id,
                        teamId = userChallengeState.data.challenge.team?.id ?: "",
                        showEmptyLeaderboard = showEmptyLeaderboard,
                        showLeaderboardTabs = showLeaderboardTabs,
                        isUserEnrolled = userChallengeState.data.isUserEnrolled(),
                        selectedLeaderboardTab = if (!showLeaderboardTabs) {
                            // When tabs are hidden the request always uses INDIVIDUAL, even if
                            // selectedTabFlow still holds GLOBAL, so a challenge without teams
                            // never requests the global board.
                            life.league.healthjourney.challenges.components.LeaderboardTab.INDIVIDUAL
                        } else {
                            selectedTab
                        }
                    )
                )
            }
            // Non-loaded states carry no data, so they pass through unchanged
            else -> userChallengeState as State<LeaderboardCallData>
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    // flatMapLatest cancels an in-flight request when the parameters change, so switching tabs
    // mid-load emits only the new tab's results.
    @Suppress("UNCHECKED_CAST")
    private val leaderboardDataFlow = leaderboardCallDataSharedFlow
        .flatMapLatest { leaderboardCallDataState ->
            when (leaderboardCallDataState) {
                is Loaded -> {
                    val leaderboardCallData = leaderboardCallDataState.data
                    when {
                        leaderboardCallData.showEmptyLeaderboard -> {
                            // When the leaderboard is forced empty, no request is made and
                            // Uninitialized is emitted instead.
                            flowOf(Uninitialized<LeaderboardUiModel>())
                        }
                        else -> {
                            flow {
                                // Loading is emitted before the request, so showEmptyLeaderboard stays
                                // false while entries load.
                                emit(Loading())
                                emitAll(
                                    when (leaderboardCallData.selectedLeaderboardTab) {
                                        life.league.healthjourney.challenges.components.LeaderboardTab.INDIVIDUAL -> {
                                            // A Success result is converted to the UI model tagged
                                            // with its leaderboard type, a Failure passes through
                                            // unchanged, and state() turns the resulting flow into
                                            // State values.
                                            getChallengeTopLeaderboardEntriesUseCase(challengeId = leaderboardCallData.challengeId)
                                                .map { outcome ->
                                                    when (outcome) {
                                                        is Success -> Success(
                                                            response = outcome().toLeaderboardUiModel(
                                                                leaderboardType = LeaderboardType.INDIVIDUAL
                                                            )
                                                        )

                                                        is Failure -> outcome
                                                    }
                                                }
                                        }

                                        life.league.healthjourney.challenges.components.LeaderboardTab.GLOBAL -> {
                                            // Same mapping as the individual branch, but it calls
                                            // the global use case and tags the result as GLOBAL.
                                            getGlobalTopLeaderboardEntriesUseCase(challengeId = leaderboardCallData.challengeId)
                                                .map { outcome ->
                                                    when (outcome) {
                                                        is Success -> Success(
                                                            response = outcome().toLeaderboardUiModel(
                                                                leaderboardType = LeaderboardType.GLOBAL
                                                            )
                                                        )

                                                        is Failure -> outcome
                                                    }
                                                }
                                        }
                                    }.state()
                                )
                            }
                        }
                    }
                }

                else -> flowOf(leaderboardCallDataState as State<LeaderboardUiModel>)
            }
        }

    // Starts eagerly with Loading, so collectors get a value before the challenge flow first
    // emits, and non-loaded challenge states are passed through unchanged.
    @Suppress("UNCHECKED_CAST")
    val uiState = combine(
        leaderboardCallDataSharedFlow,
        leaderboardDataFlow,
    ) { leaderboardCallData, leaderboardDataState ->
        when (leaderboardCallData) {
            is Loaded -> Loaded(
                ChallengeLandingLeaderboardUiModel(
                    showEmptyLeaderboard = when {
                        // If the parameters do not force empty, the state of the data decides:
                        // Loaded with no entries gives true, Loading gives false, and any other
                        // state, such as Uninitialized or an error, gives true.
                        leaderboardCallData.data.showEmptyLeaderboard -> true
                        else -> when (leaderboardDataState) {
                            is Loaded -> leaderboardDataState.data.leaderboardEntries.isEmpty()
                            is Loading -> false
                            else -> true
                        }
                    },
                    showLeaderboardTabs = leaderboardCallData.data.showLeaderboardTabs,
                    selectedLeaderboardTab = leaderboardCallData.data.selectedLeaderboardTab,
                    leaderboardUiModelState = leaderboardDataState,
                    showViewAllParticipantsButton = leaderboardDataState.showViewAllParticipantsButton(
                        leaderboardPaginationPageSize
                    )
                )
            )

            else -> leaderboardCallData as State<ChallengeLandingLeaderboardUiModel>
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    fun onLeaderboardTabSelected(leaderboardTab: life.league.healthjourney.challenges.components.LeaderboardTab) {
        // Selecting the tab that is already selected does nothing, and a GLOBAL selection is still
        // stored when tabs are hidden, where the parameter flow overrides it.
        if (selectedTabFlow.value != leaderboardTab) {
            selectedTabFlow.value = leaderboardTab
        }
    }

    fun onViewAllParticipantsClicked() {
        // Does nothing until a loaded challenge has been cached.
        withUserChallenge {
            // Teams being disabled overrides the stored tab, matching how the parameter flow
            // forces INDIVIDUAL.
            if (selectedTabFlow.value == life.league.healthjourney.challenges.components.LeaderboardTab.INDIVIDUAL || !it.challenge.isTeamsEnabled()) {
                eventsChannel.trySend(
                    Event.NavigateToIndividualLeaderboard(it.challenge.toDetailsNavModel(), it.isUserEnrolled())
                )
            } else {
                if (selectedTabFlow.value == life.league.healthjourney.challenges.components.LeaderboardTab.GLOBAL) {
                    // trySend returns a failure result instead of suspending if the event cannot
                    // be queued, and that result is not checked here.
                    eventsChannel.trySend(
                        Event.NavigateToGlobalLeaderboard(
                            challengeDetailsNavModel = it.challenge.toDetailsNavModel(),
                            teamId = it.challenge.team?.id ?: "",
                            showUserRank = it.isUserEnrolled()
                        )
                    )
                }
            }

            // The analytics event is sent whether or not a navigation event was queued, and its
            // leaderboardType uses the same condition as the navigation branch.
            analytics.trackLeaderboardButtonClicked(
                challengeTitle = it.challenge.title,
                challengeId = it.challenge.id,
                challengeStatus = it.challenge.status.text,
                buttonName = "view all participants",
                leaderboardType = when {
                    selectedTabFlow.value == life.league.healthjourney.challenges.components.LeaderboardTab.INDIVIDUAL || !it.challenge.isTeamsEnabled() -> "individual"
                    else -> "team"
                }
            )
        }
    }

    // Runs the block only once a loaded challenge is available
    private fun <T> withUserChallenge(block: (UserChallenge) -> T): T? {
        // Returns null without running the block when no loaded challenge is cached.
        return userChallenge?.let { block(it) }
    }

    // One-shot navigation commands delivered through eventsFlow.
    sealed interface Event {
        /**
         * showUserRank comes from whether the user is enrolled in the challenge.
         */
        data class NavigateToIndividualLeaderboard(
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val showUserRank: Boolean
        ) : Event

        /**
         * teamId is an empty string when the challenge has no team, as in the request parameters.
         */
        data class NavigateToGlobalLeaderboard(
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val teamId: String,
            val showUserRank: Boolean
        ) : Event

    }
}
