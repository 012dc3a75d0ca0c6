/*
 * Builds the team landing screen state by joining team details, the user's challenge, paged
 * highlights, the team leaderboard, the team rank and a footer state into one TeamLandingUiState
 * held in a StateFlow that starts collecting as soon as the view model is created. Highlights
 * start paging only after team details load, and each new repository fetches its first page when
 * its flow is collected. A reaction click updates its Compose state at once. The server update is
 * debounced per highlight and reaction type, then passed through one channel that applies updates
 * in arrival order. Navigation and error events are sent through a buffered channel that is read
 * as a flow.
 */
package life.league.healthjourney.challenges.challenge.team

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.time.ZoneId
import java.util.EnumMap
import java.util.HashMap

import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.healthjourney.challenges.analytics.HighlightsAnalytics
import life.league.healthjourney.challenges.analytics.TeamAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.repository.HighlightsPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isEnrollmentClosed
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetTeamTopLeaderboardEntriesUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetUserTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.challenge.usecase.models.inviteLink
import life.league.healthjourney.challenges.challenge.usecase.models.toHighlightCardDataModel
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.healthjourney.challenges.challenge.usecase.team.GetTeamDetailsUseCase
import life.league.healthjourney.challenges.challenge.usecase.team.JoinTeamUseCase
import life.league.healthjourney.challenges.paging.PaginationData
import life.league.healthjourney.challenges.utils.combine as combineFlows
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

/**
 * reactionButtonClickAcknowledgeDelayMillis is the debounce window for reaction clicks of one type
 * on one highlight, and coroutineDispatcher is where highlight pages are mapped to card models;
 * the Refreshable delegate supplies the refreshFlow that drives sharing of teamDetailsFlow.
 */
internal class TeamLandingViewModel(
    private val teamId: String,
    challengeId: String,
    getTeamDetailsUseCase: GetTeamDetailsUseCase,
    getChallengeDetailsUseCase: GetChallengeDetailsUseCase,
    getTeamTopLeaderboardEntriesUseCase: GetTeamTopLeaderboardEntriesUseCase,
    getTeamLeaderboardRankUseCase: GetTeamLeaderboardRankUseCase,
    getUserTeamLeaderboardRankUseCase: GetUserTeamLeaderboardRankUseCase,
    internal val joinTeamUseCase: JoinTeamUseCase,
    private val highlightPaginationRepositoryGenerator: () -> HighlightsPaginationRepository,
    private val updateFeedReactionUseCase: UpdateFeedReactionUseCase,
    refreshable: Refreshable,
    private val reactionButtonClickAcknowledgeDelayMillis: Long = 400L,
    private val highlightsAnalytics: HighlightsAnalytics,
    private val teamAnalytics: TeamAnalytics,
    internal val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), Refreshable by refreshable {

    /**
     * Holds the running fetchNextPage job; onHighlightsListLoadMore starts a new one only when
     * this is null or completed, so load-more calls made while a page is loading are dropped
     * rather than queued.
     */
    private var fetchHighlightsJob: Job? = null

    /**
     * Wraps the team details use case in State, tracks the screen-loaded event, and is shared
     * through stateIn so uiState, highlightsFlow and footerUiStateFlow all read one upstream
     * collection, starting from Loading.
     */
    val teamDetailsFlow = getTeamDetailsUseCase(teamId)
        .state()
        .onEach { state ->
            // Screen-loaded analytics are sent only once per view model
            if (state is Loaded && !hasSentScreenLoadedEvent) {
                // The flag is set before tracking, so a later Loaded emission, such as one after a
                // refresh, does not track the event again.
                hasSentScreenLoadedEvent = true
                teamAnalytics.trackTeamLandingScreenLoaded(state.data)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStartedLazilyUntil(refreshFlow),
            initialValue = Loading()
        )

    /**
     * Unlike teamDetailsFlow it does not go through stateIn, so highlightsFlow and
     * footerUiStateFlow each collect it separately.
     */
    private val userChallengeFlow = getChallengeDetailsUseCase(challengeId).state()

    /**
     * Maps highlight id to reaction type to the Compose state shown for that reaction; it is
     * written while pages are mapped on coroutineDispatcher and by click handlers, so every access
     * is synchronized on the map.
     */
    private val highlightReactionMap =
        hashMapOf<String, MutableMap<ReactionType, MutableState<HighlightReaction>>>()

    /**
     * Returns the state already stored for the highlight and type, or creates one from
     * initialValue; because getOrPut keeps the first value, a page that is reloaded later reuses
     * the existing state and shows a locally toggled reaction instead of the newly loaded one.
     */
    private val reactionStateGenerator =
        { highlightId: String, type: ReactionType, initialValue: HighlightReaction ->
            synchronized(highlightReactionMap) {
                val stateMap =
                    highlightReactionMap.getOrPut(highlightId) { EnumMap(ReactionType::class.java) }
                stateMap.getOrPut(type, defaultValue = { mutableStateOf(initialValue) })
            }
        }

    /**
     * Each pair of team and challenge states produces a new inner flow, and flatMapLatest cancels
     * the previous one; in the loaded cases a fresh repository is created and stored, so every
     * re-emission of either source starts pagination over.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val highlightsFlow =
        combine(teamDetailsFlow, userChallengeFlow) { teamDetails, userChallenge ->
            fireHighlightsCall(teamDetails, userChallenge) { isUserEnrolledInChallenge, userZoneId ->
                highlightPaginationRepositoryGenerator()
                    .also { highlightPaginationRepository = it }
                    .paginationState
                    .map { paginationData ->
                        PaginationData(
                            paginationData.state,
                            paginationData.data.map {
                                // Enrollment and the user's zone from fireHighlightsCall are
                                // passed to every card, together with the shared reaction state
                                // generator.
                                it.toHighlightCardDataModel(reactionStateGenerator, isUserEnrolledInChallenge, userZoneId)
                            },
                            paginationData.isFirstLoad
                        )
                    }
                    .flowOn(coroutineDispatcher)
                    .onStart {
                        // Cancelling first is needed: if the old repository's fetch were still
                        // active, onHighlightsListLoadMore would skip, and the new repository
                        // would never load its first page.
                        fetchHighlightsJob?.cancel()
                        fetchHighlightsJob = null
                        onHighlightsListLoadMore()
                    }
            }
        }.flatMapLatest { it }

    /**
     * Set by the latest highlights inner flow; while it is null, a load-more call launches a job
     * that does nothing.
     */
    private var highlightPaginationRepository: HighlightsPaginationRepository? = null

    /**
     * Starts at the default tab, and onTabSelected replaces it; uiState and the footer both follow
     * it.
     */
    private val selectedTabStateFlow = MutableStateFlow(TeamLandingUiState.DEFAULT.selectedTab)

    /**
     * Read by FooterJoinButtonFlow to render the join footer.
     */
    internal val isJoiningTeamFlow = MutableStateFlow(false)

    /**
     * Emits Loading before the first leaderboard state, so the screen shows loading while the
     * request is pending.
     */
    private val leaderboardFlow =
        TeamLeaderboardUiModelFlow(getTeamTopLeaderboardEntriesUseCase(challengeId, teamId))
            .state()
            .onStart { emit(Loading()) }

    // Each highlight keeps one Channel per reaction type so repeated clicks can be debounced
    private val highlightReactionChannelMap =
        HashMap<String, MutableMap<ReactionType, Channel<Pair<FeedReaction, HighlightReaction>>>>()

    /**
     * One buffered channel that gathers the debounced reactions of every highlight and type; the
     * init block drains it.
     */
    private val updateFeedReactionChannel =
        Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)

    /**
     * Like leaderboardFlow, it starts with Loading.
     */
    private val teamRankFlow =
        TeamRankUiModelFlow(getTeamLeaderboardRankUseCase(challengeId, teamId))
            .state()
            .onStart { emit(Loading()) }

    /**
     * Has no onStart of its own; the footer adds Loading when it begins to collect it.
     */
    private val userTeamRankFlow =
        LeaderboardEntryUiModelFlow(getUserTeamLeaderboardRankUseCase(challengeId, teamId))
            .state()

    /**
     * Example: with the team Loaded, the Leaderboard tab selected, status ACTIVE and hasJoined
     * true, the footer emits UserRank(Loading) and then UserRank with each rank state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val footerUiStateFlow: Flow<TeamLandingFooterUiState> = teamDetailsFlow.flatMapLatest { teamDetails ->
        // The footer is Empty unless the team is Loaded; then it follows the selected tab.
        when (teamDetails) {
            is Loaded -> selectedTabStateFlow.flatMapLatest { tab ->
                when (tab) {
                    // The join button shows only while the user can still join this team.
                    TeamLandingPagerTab.Highlights -> userChallengeFlow.flatMapLatest { userChallenge ->
                        if (userChallenge is Loaded && canUserJoinTeam(teamDetails, userChallenge)) {
                            // The join footer reflects isJoiningTeamFlow, so it can show progress
                            // while a join is in flight.
                            FooterJoinButtonFlow(isJoiningTeamFlow)
                        } else {
                            flowOf(TeamLandingFooterUiState.Empty)
                        }
                    }
                    // The rank shows only to members of a challenge that is not UPCOMING.
                    TeamLandingPagerTab.Leaderboard ->
                        if (teamDetails.data.challengeStatus != Challenge.Status.UPCOMING && teamDetails.data.hasJoined) {
                            userTeamRankFlow
                                .onStart { emit(Loading()) }
                                .map { TeamLandingFooterUiState.UserRank(it) }
                        } else {
                            flowOf(TeamLandingFooterUiState.Empty)
                        }
                }
            }
            else -> flowOf(TeamLandingFooterUiState.Empty)
        }
    }

    /**
     * Combines six flows with the project's combine helper, logs errors, and starts eagerly so
     * DEFAULT is visible until the first combined state arrives; withTeamDetails reads its current
     * value.
     */
    val uiState = combineFlows(
        teamDetailsFlow,
        highlightsFlow,
        selectedTabStateFlow,
        leaderboardFlow,
        teamRankFlow,
        footerUiStateFlow
    ) { teamDetails, highlights, selectedTab, leaderboard, teamRank, footer ->
        teamLandingUiState(
            team = teamDetails,
            highlightCards = highlights,
            currentTab = selectedTab,
            leaderboard = leaderboard,
            myTeamRank = teamRank,
            footerUiState = footer
        )
    }.logJourneyExperienceErrors(TeamLandingViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = TeamLandingUiState.DEFAULT
        )

    /**
     * The channel is buffered so trySend from click handlers does not suspend, and receiveAsFlow
     * delivers each event to only one collector.
     */
    internal val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init {
        // flatMapConcat runs each update to completion, in order, even when a newer reaction
        // arrives while an earlier one is still in flight.
        updateFeedReactionChannel.receiveAsFlow()
            .flatMapConcat { (feedReaction, highlightReaction) ->
                updateFeedReactionUseCase(
                    feedReaction,
                    highlightReaction.reacted
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Guards the one-time screen-loaded analytics in teamDetailsFlow.
     */
    private var hasSentScreenLoadedEvent: Boolean = false

    // A user can join when they haven't joined yet, spots remain, the challenge is upcoming
    // and enrollment is still open
    private fun canUserJoinTeam(teamDetails: Loaded<Team>, userChallenge: Loaded<UserChallenge>): Boolean {
        return !teamDetails.data.hasJoined &&
                teamDetails.data.spotsAvailable > 0 &&
                teamDetails.data.challengeStatus == Challenge.Status.UPCOMING &&
                !userChallenge.data.isEnrollmentClosed()
    }

    /**
     * Picks the highlights source from both states: both Loaded uses the real enrollment; a Failed
     * challenge still loads highlights but treats the user as not enrolled; a Failed team yields
     * one failed first page; any other case, such as team Loaded with the challenge still Loading,
     * yields the default pagination data.
     */
    private fun <T> fireHighlightsCall(
        teamDetails: State<Team>,
        userChallenge: State<UserChallenge>,
        highlightsCall: (isUserEnrolledInChallenge: Boolean, userZoneId: ZoneId) -> Flow<PaginationData<T>>
    ): Flow<PaginationData<T>> {
        return when {
            teamDetails is Loaded && userChallenge is Loaded -> {
                highlightsCall(
                    userChallenge.data.isUserEnrolled(),
                    teamDetails.data.userZoneId
                )
            }

            teamDetails is Loaded && userChallenge is Failed -> {
                highlightsCall(false, teamDetails.data.userZoneId)
            }

            teamDetails is Failed -> {
                // The team's error message and throwable are carried in the page state, with no
                // items and isFirstLoad set to true.
                flowOf(PaginationData(Failed<Unit>(teamDetails.errorMessage, teamDetails.throwable), emptyList(), true))
            }
            else -> flowOf(PaginationData.getDefault())
        }
    }

    /**
     * Runs the lambda on the team only when uiState currently holds Loaded team details; otherwise
     * the call does nothing, so the clicks that use it are ignored until the team loads.
     */
    private fun withTeamDetails(lambda: Team.() -> Unit) {
        (uiState.value.teamDetailsState as? Loaded)?.data?.run(lambda)
    }

    // region UI Events
    fun onBackButtonClicked() {
        // trySend on the buffered channel does not suspend.
        _events.trySend(Event.NavigateBack)
    }

    fun onSettingsButtonClicked() = withTeamDetails {
        teamAnalytics.trackSettingButtonClicked(this)
        _events.trySend(Event.NavigateToSettings(this))
    }

    fun onInviteButtonClicked() = withTeamDetails {
        teamAnalytics.trackTeamButtonClicked(this, "invite")
        // The invite link comes from the team through the inviteLink extension and opens as a full
        // screen, not a modal.
        _events.trySend(Event.NavigateToInviteFriends(inviteFriendsLink = inviteLink, isModalScreen = false))
    }

    fun onTabSelected(newTab: TeamLandingPagerTab) {
        selectedTabStateFlow.value = newTab
    }

    fun onJoinTeamButtonClicked() = withTeamDetails {
        teamAnalytics.trackJoinTeamButtonClicked(this)
        // Without a user challenge id the join is not attempted; an error event with the team name
        // and the challenge id is sent instead.
        if (userChallengeId.isNullOrEmpty()) {
            _events.trySend(
                Event.ShowJoinTeamError(
                    teamName = name,
                    joinTeamError = "NOT_ENROLLED_IN_CHALLENGE",
                    challengeId = challengeId
                )
            )
        } else {
            // The join runs in viewModelScope with this view model and the current team.
            viewModelScope.launch {
                JoinTeamLambda(this@TeamLandingViewModel, this@withTeamDetails).invoke(this)
            }
        }
    }

    /**
     * Called on collection start of each repository, on scroll-to-end and on retry.
     */
    fun onHighlightsListLoadMore() {
        if (fetchHighlightsJob == null || fetchHighlightsJob?.isCompleted == true) {
            fetchHighlightsJob = viewModelScope.launch {
                highlightPaginationRepository?.fetchNextPage()
            }
        }
    }

    fun onReactionButtonClicked(
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // Example: a reaction with reacted true and count 5 becomes reacted false and count 4;
        // reacted false with count 0 becomes reacted true with count 1.
        val newReactionState = reaction.copy(
            count = if (reaction.reacted) reaction.count - 1 else reaction.count + 1,
            reacted = !reaction.reacted
        )
        // Channels are keyed by highlight id and then by reaction type, so debouncing is separate
        // for each reaction on each highlight.
        highlightReactionChannelMap.getOrPut(highlightCardUiModel.id) { EnumMap(ReactionType::class.java) }
            .apply {
                val type = reaction.type
                if (type != null) {
                    // Create a reaction channel if it hasn't been created already for this reaction TYPE
                    if (get(type) == null) {
                        // The collector below stays active for the lifetime of viewModelScope;
                        // with the default 400 ms, a like followed by an unlike within that window
                        // forwards only the unlike.
                        val channel = Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)
                        this[type] = channel

                        viewModelScope.launch {
                            channel.receiveAsFlow()
                                .debounce(reactionButtonClickAcknowledgeDelayMillis)
                                .collect {
                                    updateFeedReactionChannel.trySend(it)
                                }
                        }
                    }

                    // The feed reaction is matched by reaction type text; if none matches, nothing
                    // is sent to the server, but the local state below is still toggled.
                    highlightCardUiModel.feedItemReactions.find { feedItemReaction ->
                        feedItemReaction.reactionType?.text == type.text
                    }?.let { feedItemReaction ->
                        this[type]?.trySend(feedItemReaction to newReactionState)
                    }
                }
            }

        // This updates the shown state at once, but only when a card has already created state for
        // this highlight and type.
        reaction.type?.let { type ->
            synchronized(highlightReactionMap) { highlightReactionMap[highlightCardUiModel.id]?.get(type) }?.run {
                value = newReactionState
            }
        }

        withTeamDetails {
            highlightsAnalytics.trackHighlightsReactionButtonClicked(
                team = this,
                highlightType = highlightCardUiModel.type,
                highlightValue = highlightCardUiModel.value,
                reaction = newReactionState
            )
        }
    }

    fun onReactionCountClicked(
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // A zero count opens nothing, because there is no list of reactions to show.
        if (reaction.count > 0) {
            highlightCardUiModel.feedItemReactions.find { feedItemReaction ->
                feedItemReaction.reactionType?.text == reaction.type?.text
            }?.let { feedItemReaction ->
                _events.trySend(
                    Event.NavigateToHighlightReactions(
                        feedReactionId = feedItemReaction.id
                    )
                )
                withTeamDetails {
                    highlightsAnalytics.trackHighlightsReactionsListButtonClicked(
                        team = this,
                        highlightType = highlightCardUiModel.type,
                        highlightValue = highlightCardUiModel.value
                    )
                }
            }
        }
    }

    /**
     * The challenge status is passed as its text, or as an empty string when the status is null.
     */
    fun onViewAllParticipantsButtonClicked() = withTeamDetails {
        _events.trySend(
            Event.NavigateToLeaderboard(
                ChallengeDetailsNavModel(
                    challengeName,
                    challengeId,
                    challengeStatus?.text.orEmpty()
                ),
                teamId = this@TeamLandingViewModel.teamId
            )
        )
    }

    /**
     * A retry asks for the next page of the current repository, subject to the same in-flight
     * check.
     */
    fun onHighlightRetryButtonClicked() {
        onHighlightsListLoadMore()
    }
    // endregion

    sealed interface Event {
        data class NavigateToHighlightReactions(val feedReactionId: String) : Event
        data object NavigateBack : Event
        data class NavigateToChallenge(val challengeId: String) : Event
        data class NavigateToInviteFriends(
            val inviteFriendsLink: String,
            val isModalScreen: Boolean
        ) : Event

        data class NavigateToJoinTeamSuccess(val team: Team) : Event
        data class NavigateToLeaderboard(
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val teamId: String
        ) : Event

        data class NavigateToSettings(val team: Team) : Event
        data class ShowJoinTeamError(
            val teamName: String,
            val joinTeamError: String,
            val challengeId: String? = null
        ) : Event

        /**
         * ShowToast is a plain class, not a data class, so two toasts with the same string
         * resource are not equal.
         */
        class ShowToast(@StringRes val stringRes: Int) : Event
    }
}
