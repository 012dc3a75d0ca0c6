/*
 * Drives the challenge landing screen. A challenge-details stream is loaded from the given id and
 * merged with two feature flags. It feeds the screen state and a highlights pipeline that builds a
 * fresh pagination repository each time the details arrive as Loaded. The selected tab, the
 * details and the highlight pages are combined into state, which is collected eagerly and read
 * back by click handlers for analytics and paging guards. Reaction clicks change a shared
 * per-highlight MutableState at once, then pass through a per-reaction debounce channel into one
 * serial update queue. Navigation leaves as one-shot Events on eventsFlow.
 */
package life.league.healthjourney.challenges.challenge.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.healthjourney.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.healthjourney.challenges.analytics.HighlightsAnalytics
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsNavArgs
import life.league.healthjourney.challenges.challenge.repository.HighlightsPaginationRepository
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.healthjourney.challenges.challenge.usecase.IsChallengeActivitiesTabEnabledUseCase
import life.league.healthjourney.challenges.challenge.usecase.IsChallengesWellnessAndRewardsEnabledUseCase
import life.league.healthjourney.challenges.challenge.usecase.UpdateFeedReactionUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType
import life.league.healthjourney.challenges.paging.PaginationData
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.healthjourney.challenges.challenge.usecase.models.toChallengeLandingUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.toHighlightCardDataModel
import life.league.networking.callback.Failure
import java.time.ZoneId
import java.util.EnumMap

private const val DEBOUNCE_MILLIS = 400L

/**
 * highlightPaginationRepositoryGenerator is called once for each Loaded details emission.
 * reactionButtonClickAcknowledgeDelayMillis is the debounce window for reaction clicks.
 * replayCount sets how many values the shared flows replay. refresh() and refreshFlow come from
 * the delegated refreshable.
 */
internal class ChallengeLandingViewModel(
    challengeId: String?,
    private val getChallengeDetailsUseCase: GetChallengeDetailsUseCase,
    private val highlightPaginationRepositoryGenerator: () -> HighlightsPaginationRepository,
    private val updateFeedReactionUseCase: UpdateFeedReactionUseCase,
    isChallengesWellnessAndRewardsEnabledUseCase: IsChallengesWellnessAndRewardsEnabledUseCase,
    isChallengeActivitiesTabEnabledUseCase: IsChallengeActivitiesTabEnabledUseCase,
    private val refreshable: Refreshable,
    private val analytics: ChallengeLandingScreenAnalytics,
    private val highlightsAnalytics: HighlightsAnalytics,
    private val reactionButtonClickAcknowledgeDelayMillis: Long = 400L,
    replayCount: Int = 1,
) : ViewModel(), Refreshable by refreshable {

    /**
     * Set only once the highlights screen-loaded event has been sent, so that event goes out at
     * most once per view model, however often the tab is reselected.
     */
    private var hasSentHighlightsScreenLoadedEvent = false

    /**
     * One-shot navigation requests delivered through eventsChannel; NavigateBack is a plain class,
     * so two of its instances never compare equal.
     */
    internal sealed class Event {
        class NavigateBack : Event()
        data class NavigateToSettings(val challengeSettingsNavArgs: ChallengeSettingsNavArgs) : Event()
        data class NavigateToHighlightReactions(val feedReactionId: String) : Event()
    }

    /**
     * A null or empty id produces a single Failure instead of a use-case call. Otherwise the use
     * case's stream is turned into States by state() and prefixed with Loading. It is shared with
     * replayCount replays and started through SharingStartedLazilyUntil on refreshFlow, which,
     * like the refresh() that onRetryButtonClicked calls, comes from the delegated Refreshable.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val userChallengeFlow = flowOf(challengeId)
        .flatMapLatest {
            if (!it.isNullOrEmpty()) {
                getChallengeDetailsUseCase(it)
            } else {
                flowOf(Failure(""))
            }
        }
        .state()
        .onStart { emit(Loading()) }
        .shareIn(viewModelScope, SharingStartedLazilyUntil(refreshFlow), replayCount)

    /**
     * Shared eagerly so the flag is already cached when challengeDetailsFlow combines it; combine
     * emits nothing until all three of its sources have emitted at least once.
     */
    val isChallengesWellnessAndRewardsEnabledFlow = isChallengesWellnessAndRewardsEnabledUseCase()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replayCount)

    private val isChallengeActivitiesTabEnabledFlow = isChallengeActivitiesTabEnabledUseCase()
        .shareIn(viewModelScope, SharingStarted.Eagerly, replayCount)

    /**
     * Only a Loaded user challenge is mapped to the landing model, using both flags; the other
     * states pass through retyped. Any new emission of either flag produces a new Loaded, which
     * highlightsFlow treats as new details, so paging restarts. With replay 0, only collectors
     * already subscribed see an emission.
     */
    private val challengeDetailsFlow: SharedFlow<State<ChallengeDetailsUiModel>> =
        combine(
            userChallengeFlow,
            isChallengesWellnessAndRewardsEnabledFlow,
            isChallengeActivitiesTabEnabledFlow
        ) { userChallengeState, isChallengesWellnessAndRewardsEnabled, isChallengeActivitiesTabEnabled ->
            when (userChallengeState) {
                is Loaded -> Loaded(
                    userChallengeState.data.toChallengeLandingUiModel(
                        isChallengesWellnessAndRewardsEnabled,
                        isChallengeActivitiesTabEnabled
                    )
                )

                is Failed, is Loading, is Uninitialized -> userChallengeState as State<ChallengeDetailsUiModel>
            }
        }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Keyed by highlight id, then by reaction type. It holds the MutableState objects behind the
     * reactions, so onReactionButtonClicked can change what is shown without a new page emission.
     * It is cleared whenever a new repository is created.
     */
    private val highlightReactionMap = HashMap<String, EnumMap<ReactionType, MutableState<HighlightReaction>>>()

    /**
     * Returns the existing state for a highlight and type if there is one, so the
     * highlightReaction argument only seeds a new entry. For example, a count raised locally from
     * 3 to 4 is returned again even when this is called with the old 3.
     */
    private val reactionStateGenerator: (String, ReactionType, HighlightReaction) -> MutableState<HighlightReaction> =
        { highlightId, reactionType, highlightReaction ->
            highlightReactionMap
                .getOrPut(highlightId) { EnumMap(ReactionType::class.java) }
                .apply { highlightReactionMap[highlightId] = this }
                .getOrPut(reactionType) { mutableStateOf(highlightReaction) }
        }

    /**
     * Single queue of reaction updates for updateFeedReactionUseCase. The init block drains it
     * with flatMapConcat, so each use-case flow completes before the next update starts, and
     * updates keep their click order.
     */
    private val updateFeedReactionChannel = Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)

    /**
     * One debounce channel per highlight id and reaction type. Each is created on the first click
     * and kept for the view model's lifetime, including when the repository is replaced.
     */
    private val highlightReactionChannelMap = HashMap<String, EnumMap<ReactionType, Channel<Pair<FeedReaction, HighlightReaction>>>>()

    /**
     * The repository that onHighlightListLoadMore pages through; it is null until the first Loaded
     * details and is replaced on each later one.
     */
    private var highlightPaginationRepository: HighlightsPaginationRepository? = null

    /**
     * Must stay below updateFeedReactionChannel, since initializers and init blocks run in source
     * order. Only the reacted flag is passed to the use case; the locally computed count is not.
     */
    init {
        updateFeedReactionChannel
            .receiveAsFlow()
            .flatMapConcat { updateFeedReactionUseCase(it.first, it.second.reacted) }
            .launchIn(viewModelScope)
    }

    /**
     * Buffered so trySend from click handlers returns without suspending unless the buffer is
     * full; receiveAsFlow hands each event to a single collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    private val selectedTabFlow = MutableStateFlow(ChallengeLandingUiState.DEFAULT.selectedTab)
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * flatMapLatest cancels the previous page stream whenever new details arrive. For Loaded
     * details, a new repository replaces the old one and the local reaction states are dropped so
     * they reseed from fresh data. Pages are then mapped to card models using the enrollment flag
     * and zone from those details. onStart asks for the first page once the new stream is
     * collected.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val highlightsFlow: Flow<PaginationData<HighlightCardUiModel>> = challengeDetailsFlow
        .flatMapLatest { challengeDetailsState ->
            fireHighlightsCall(challengeDetailsState) { userIsEnrolled, userZoneId ->
                val repository = highlightPaginationRepositoryGenerator()
                highlightPaginationRepository = repository
                // A page request for the previous repository is dropped so the new first page
                // can be fetched.
                fetchHighlightsJob?.cancel()
                // Nulling matters as well as cancelling: a cancelled job reports isCompleted false
                // until it finishes cancelling, which would make onHighlightListLoadMore skip the
                // new first page.
                fetchHighlightsJob = null
                highlightReactionMap.clear()
                repository.paginationState.map { paginationData ->
                    PaginationData(
                        paginationData.state,
                        paginationData.data.map {
                            it.toHighlightCardDataModel(reactionStateGenerator, userIsEnrolled, userZoneId)
                        },
                        paginationData.isFirstLoad
                    )
                }.onStart { onHighlightListLoadMore() }
            }
        }

    /**
     * Declared above state, whose eager collection can reach this field; an initializer placed
     * after it could overwrite a job already stored here.
     */
    private var fetchHighlightsJob: Job? = null

    /**
     * Emits once all three sources have emitted, starting from DEFAULT. It is collected eagerly so
     * state.value stays current for the handlers that read it, such as getChallengeDetails and
     * onHighlightListLoadMore.
     */
    val state = combine(
        selectedTabFlow,
        challengeDetailsFlow,
        highlightsFlow
    ) { selectedTab, challengeDetails, highlights ->
        ChallengeLandingUiState(selectedTab, challengeDetails, highlights)
    }
        .logJourneyExperienceErrors(ChallengeLandingViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChallengeLandingUiState.DEFAULT)

    /**
     * Chooses the highlights stream from the details state. Loaded runs the call with the user's
     * enrollment flag and zone. Failed yields one page with the same error message and throwable,
     * no items and isFirstLoad true. Loading or Uninitialized yield the default pagination data.
     */
    private fun <T> fireHighlightsCall(
        challengeDetailsState: State<ChallengeDetailsUiModel>,
        highlightsCall: (Boolean, ZoneId) -> Flow<PaginationData<T>>
    ): Flow<PaginationData<T>> = when (challengeDetailsState) {
        is Loaded -> highlightsCall(challengeDetailsState.data.userIsEnrolled, challengeDetailsState.data.userZoneId)
        is Failed -> flowOf(PaginationData(Failed<Unit>(challengeDetailsState.errorMessage, challengeDetailsState.throwable), emptyList(), true))
        is Loading, is Uninitialized -> flowOf(PaginationData.getDefault())
    }

    /**
     * Runs the callback only when the current state holds Loaded details; otherwise nothing
     * happens, so every analytics call made through here is silently skipped.
     */
    private fun getChallengeDetails(callback: (ChallengeDetailsUiModel) -> Unit) {
        val challengeDetailsState = state.value.challengeDetailsState
        if (challengeDetailsState is Loaded) {
            callback.invoke(challengeDetailsState.data)
        }
    }

    fun onCloseIconClicked() {
        eventsChannel.trySend(Event.NavigateBack())
    }

    fun onRetryButtonClicked() {
        refresh()
    }

    /**
     * Navigation uses the details passed in, while analytics reads them from state, so the click
     * is tracked only when state holds Loaded details.
     */
    fun onSettingsButtonClicked(challengeDetails: ChallengeDetailsUiModel) {
        eventsChannel.trySend(
            Event.NavigateToSettings(
                ChallengeSettingsNavArgs(
                    challengeId = challengeDetails.challengeId,
                    userChallengeId = challengeDetails.userChallengeId,
                    challengeTitle = challengeDetails.title,
                    challengeStatus = challengeDetails.status.text,
                    userCanLeaveChallenge = challengeDetails.userCanLeaveChallenge,
                    challengeType = challengeDetails.type.text
                )
            )
        )

        getChallengeDetails { challengeDetails ->
            analytics.trackSettingsButtonClicked(
                challengeTitle = challengeDetails.title,
                challengeId = challengeDetails.challengeId,
                challengeStatus = challengeDetails.status.text,
            )
        }
    }

    fun onTabSelected(tab: LandingPagerTab) {
        // The tab is stored before analytics runs, so the UI switches tabs even when the details
        // are not loaded and no event is sent.
        selectedTabFlow.value = tab
        sendTabEvent(tab)
    }

    /**
     * Maps the tab to its analytics name and tracks the click; the Highlights tab also sends the
     * screen-loaded event on its first selection while details are loaded.
     */
    private fun sendTabEvent(tab: LandingPagerTab) {
        getChallengeDetails { challengeDetails ->
            val tabValue = when (tab) {
                LandingPagerTab.Activities -> "activities"
                LandingPagerTab.Leaderboard -> "leaderboard"
                LandingPagerTab.Overview -> "overview"
                LandingPagerTab.Highlights -> {
                    // When details are not Loaded, this whole callback is skipped, so the flag
                    // stays false and a later Highlights selection can still send the event.
                    if (!hasSentHighlightsScreenLoadedEvent) {
                        analytics.trackScreenLoaded(
                            challengeTitle = challengeDetails.title,
                            challengeId = challengeDetails.challengeId,
                            challengeStatus = challengeDetails.status.text,
                            tabName = "highlights",
                        )
                        hasSentHighlightsScreenLoadedEvent = true
                    }

                    "highlights"
                }
            }

            analytics.trackTabClicked(
                challengeTitle = challengeDetails.title,
                challengeId = challengeDetails.challengeId,
                challengeStatus = challengeDetails.status.text,
                tabName = tabValue
            )
        }
    }

    fun onHighlightListLoadMore(retry: Boolean = false) {
        // Skip while a previous page request is still running, or after a failure unless retrying
        if (fetchHighlightsJob?.isCompleted == false ||
            (!retry && state.value.highlightCards.state is Failed)
        ) {
            return
        }

        // fetchNextPage runs on whichever repository is current; with none yet, the job completes
        // at once and does nothing. For example, while page one is still loading, a scroll call
        // returns early; after it finishes, the next call fetches page two.
        fetchHighlightsJob = viewModelScope.launch {
            highlightPaginationRepository?.fetchNextPage()
        }
    }

    /**
     * retry true bypasses only the Failed check; a page request that is still running still blocks
     * the call.
     */
    fun onHighlightRetryButtonClicked() {
        onHighlightListLoadMore(retry = true)
    }

    /**
     * Toggles the reaction: count 5 with reacted true becomes 4 and false, while count 5 with
     * reacted false becomes 6 and true. The new value is shown at once and queued through the
     * debounced channel. A reaction with no type does neither, though analytics still runs.
     */
    fun onReactionButtonClicked(highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) {
        val updatedReaction = reaction.copy(
            count = if (reaction.reacted) reaction.count - 1 else reaction.count + 1,
            reacted = reaction.reacted.not()
        )

        // getOrPut stores an empty map for the highlight even when the reaction has no type.
        val reactionChannelMap = highlightReactionChannelMap.getOrPut(highlightCardUiModel.id) { EnumMap(ReactionType::class.java) }
        reaction.type?.let { reactionType ->
            if (reactionChannelMap[reactionType] == null) {
                // With the default 400 ms window, clicking like, unlike and like less than 400 ms
                // apart sends only the last pair, so a single update with reacted true reaches the
                // queue.
                val channel = Channel<Pair<FeedReaction, HighlightReaction>>(Channel.BUFFERED)
                reactionChannelMap[reactionType] = channel

                // Repeated clicks on the same reaction are debounced before the update is queued
                channel
                    .receiveAsFlow()
                    .debounce(reactionButtonClickAcknowledgeDelayMillis)
                    .onEach {
                        updateFeedReactionChannel.trySend(it)
                    }.launchIn(viewModelScope)
            }

            var feedReaction: FeedReaction? = null

            // Picks the first feed reaction whose type text equals the clicked type; with no match
            // nothing is queued, though the shown state still changes below.
            run loop@{
                highlightCardUiModel.feedItemReactions.forEach {
                    if (it.reactionType?.text == reactionType.text) {
                        feedReaction = it
                        return@loop
                    }
                }
            }

            feedReaction?.let {
                reactionChannelMap[reactionType]?.trySend(it to updatedReaction)
            }
        }

        // Changes only a state that already exists for this highlight and type, one made by
        // reactionStateGenerator; no entry is added here.
        reaction.type?.let { reactionType ->
            highlightReactionMap[highlightCardUiModel.id]?.get(reactionType)?.value = updatedReaction
        }

        getChallengeDetails { challengeDetails ->
            highlightsAnalytics.trackHighlightsReactionButtonClicked(
                challengeDetails.title,
                challengeDetails.challengeId,
                challengeDetails.status.text,
                highlightCardUiModel,
                updatedReaction,
            )
        }
    }

    /**
     * A count of 0 or less opens nothing. The first feed reaction with matching type text supplies
     * the id to navigate to; if the reaction has no type, a feed reaction whose type is also
     * missing matches. Without a match, neither navigation nor analytics happens.
     */
    fun onReactionCountClicked(highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) {
        if (reaction.count <= 0) {
            return
        }

        var feedReaction: FeedReaction? = null
        run loop@{
            highlightCardUiModel.feedItemReactions.forEach {
                if (it.reactionType?.text == reaction.type?.text) {
                    feedReaction = it
                    return@loop
                }
            }
        }

        feedReaction?.let {
            eventsChannel.trySend(Event.NavigateToHighlightReactions(it.id))

            getChallengeDetails { challengeDetails ->
                highlightsAnalytics.trackHighlightsReactionsListButtonClicked(
                    challengeDetails.title,
                    challengeDetails.challengeId,
                    challengeDetails.status.text,
                    highlightCardUiModel.type,
                    highlightCardUiModel.value,
                )
            }
        }
    }
}
