/*
 * Drives a journey landing screen by merging the user, their points, the available and selected
 * tabs, and several feature flags into one UI state, and by turning taps into one-shot navigation
 * events and analytics calls. Each fetchUIState call, started from onResumeFragment, launches a
 * collector that rebuilds JourneyExperienceLandingUiState whenever any input flow emits and pushes
 * it into _uiState. onAction sends each tap to a private handler. Those handlers read uiState to
 * find the current tabs, and tab selection writes selectedTabFlow, which feeds back into the
 * collector.
 */
package life.league.healthjourney.experience.presentation.landing.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.healthjourney.challenges.utils.combine
import life.league.healthjourney.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.healthjourney.experience.domain.usecases.FetchActivitiesTabMasonryRootIdConfigUseCase
import life.league.healthjourney.experience.domain.usecases.FetchAvailableTabsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchMasonry2ActivitiesFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchMasonry2ProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchRemoveHeaderFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchRewardsPointsButtonFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserPointsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchViewMyProfileFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchViewMyProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchViewMyProgressWithPointsPillFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.IsCareLibraryEnabledUseCase
import life.league.healthjourney.experience.presentation.landing.models.JourneyExperienceLandingUiState
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceExploreContent
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingTab
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isPointsInfoIconEnabled

/**
 * The flag use cases that are not stored as fields are invoked once, while the properties below
 * are initialised, and only the flows they return are kept. rewardsServices may be null and goes
 * straight to the isPointsInfoIconEnabled extension.
 */
internal class JourneyExperienceLandingViewModel(
    initialTab: JourneyExperienceLandingTab,
    private val userRepository: UserRepository,
    isMyHealthProfileEnabled: FetchViewMyProfileFeatureFlagUseCase,
    private val fetchAvailableTabsUseCase: FetchAvailableTabsUseCase,
    isPointsButtonEnabled: FetchRewardsPointsButtonFeatureFlagUseCase,
    isMyProgressButtonEnabled: FetchViewMyProgressFeatureFlagUseCase,
    isMyProgressButtonWithPointsEnabled: FetchViewMyProgressWithPointsPillFeatureFlagUseCase,
    private val fetchUserPointsUseCase: FetchUserPointsUseCase,
    private val fetchActivitiesTabMasonryRootIdConfigUseCase: FetchActivitiesTabMasonryRootIdConfigUseCase,
    rewardsServices: RewardsServices?,
    private val experienceLandingAnalyticsTracker: ExperienceLandingAnalyticsTracker,
    isCareLibraryEnabledUseCase: IsCareLibraryEnabledUseCase,
    private val isMasonry2ActivitiesEnabled: FetchMasonry2ActivitiesFeatureFlagUseCase,
    private val isMasonry2ProgressEnabled: FetchMasonry2ProgressFeatureFlagUseCase,
    isHeaderRemoved: FetchRemoveHeaderFeatureFlagUseCase,
) : ViewModel() {
    /**
     * Hide is chosen only when the remove-header flag is on, while Nothing means no header option
     * is enabled.
     */
    sealed interface HeaderContent {
        data object JourneyPoints : HeaderContent

        data object ViewMyProgress : HeaderContent

        data class ViewMyProgressWithJourneyPoints(val showPointsInfoIcon: Boolean) : HeaderContent

        data object HealthProfile : HeaderContent

        data object Nothing : HeaderContent

        data object Hide : HeaderContent
    }

    sealed interface Action {
        data class SelectTab(val index: Int) : Action

        data class PointsPillClicked(val points: Int) : Action

        object MyDashboardClicked : Action

        object BackButtonClicked : Action

        object MyProfileClicked : Action
    }

    sealed interface Event {
        object NavigateToRewards : Event

        object NavigateToAboutMeOverviewTab : Event

        object NavigateToMyProfile : Event

        object NavigateBack : Event
    }

    private val selectedTabFlow: MutableStateFlow<JourneyExperienceLandingTab> = MutableStateFlow(initialTab)

    /**
     * The when order sets priority: header removal beats everything, then points, progress, health
     * profile, and progress-with-points last. For example, if both the points and the progress
     * flags are true, the result is JourneyPoints, and showPointsInfoIcon is used only in the
     * final branch.
     */
    private val headerContentFlow =
        combine(
            isPointsButtonEnabled(),
            isMyProgressButtonEnabled(),
            isMyProgressButtonWithPointsEnabled(),
            isMyHealthProfileEnabled(),
            rewardsServices.isPointsInfoIconEnabled(),
            isHeaderRemoved(),
        ) { pointsEnabled, myProgressButtonEnabled, myProgressButtonWithPointsEnabled, myHealthProfileEnabled, showPointsInfoIcon, isHeaderRemoved ->
            when {
                isHeaderRemoved -> HeaderContent.Hide
                pointsEnabled -> HeaderContent.JourneyPoints
                myProgressButtonEnabled -> HeaderContent.ViewMyProgress
                myHealthProfileEnabled -> HeaderContent.HealthProfile
                myProgressButtonWithPointsEnabled -> HeaderContent.ViewMyProgressWithJourneyPoints(showPointsInfoIcon)
                else -> HeaderContent.Nothing
            }
        }

    /**
     * A buffered channel lets trySend queue events without suspending. Through receiveAsFlow, each
     * event is handed to a single collector once rather than replayed.
     */
    private val _events: Channel<Event> = Channel(capacity = Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()
    /**
     * Holds DEFAULT until the first combined emission, so handlers that run before then see
     * DEFAULT's tabs and selectedTab.
     */
    private val _uiState: MutableStateFlow<JourneyExperienceLandingUiState> =
        MutableStateFlow(JourneyExperienceLandingUiState.DEFAULT)
    val uiState: StateFlow<JourneyExperienceLandingUiState> = _uiState

    /**
     * Maps the care-library flag to an explore content choice and wraps it as Loaded, so it fits
     * in the state next to the other loaded values.
     */
    private val exploreContentFlow =
        isCareLibraryEnabledUseCase()
            .map { if (it) JourneyExperienceExploreContent.CARE_LIBRARY else JourneyExperienceExploreContent.LEGACY }
            .map { Loaded(it) }

    /**
     * Kept so that a new fetch can stop the previous collector.
     */
    private var fetchUIStateJob: Job? = null

    private fun fetchUIState() {
        // Without this cancel, each resume would add another collector that also writes to
        // _uiState.
        fetchUIStateJob?.cancel()
        fetchUIStateJob = viewModelScope.launch {
            // The two masonry flags are read once for each fetch and wrapped with flowOf, so they
            // refresh only on the next resume. selectedTab is the tab's position in the list, or
            // -1 when the selected tab is not available. For example, tabs [PROGRESS, ACTIVITIES]
            // with HISTORY selected give -1.
            combine(
                userRepository.getUser().state(),
                fetchUserPointsUseCase().state(),
                selectedTabFlow,
                fetchAvailableTabsUseCase(),
                headerContentFlow,
                exploreContentFlow,
                flowOf(isMasonry2ActivitiesEnabled()),
                fetchActivitiesTabMasonryRootIdConfigUseCase(),
                flowOf(isMasonry2ProgressEnabled()),
            ) { user, userPoints, tab, tabs, headerContent, exploreContent, isMasonry2Activities, masonryRootId, isMasonry2Progress ->
                JourneyExperienceLandingUiState(
                    headerContent = headerContent,
                    userState = user,
                    selectedTab = tabs.indexOf(tab),
                    tabs = tabs,
                    pointsState = userPoints,
                    exploreContentState = exploreContent,
                    isMasonry2ActivitiesEnabled = isMasonry2Activities,
                    activitiesTabContainerId = masonryRootId,
                    isMasonry2ProgressEnabled = isMasonry2Progress,
                )
            }
                .logJourneyExperienceErrors("JourneyExperienceLandingViewModel")
                .collect { state ->
                    _uiState.emit(state)
                }
        }
    }

    /**
     * trySend on the buffered channel does not suspend, so this can be called from the
     * non-suspending onAction.
     */
    private fun onBackButtonClicked() {
        _events.trySend(Event.NavigateBack)
    }

    /**
     * The event is queued before the analytics call, so navigation does not depend on tracking.
     */
    private fun onPointsPillClicked() {
        _events.trySend(Event.NavigateToRewards)
        experienceLandingAnalyticsTracker.trackPointsPillButtonClicked()
    }

    /**
     * tabIndex must be a valid index into the current uiState tabs, or the indexing throws. The
     * previously selected tab is read before selectedTabFlow changes, so analytics gets the old
     * tab.
     */
    private fun onTabSelected(tabIndex: Int) {
        val tab = uiState.value.tabs[tabIndex]
        val tabs = uiState.value.tabs
        val selectedTab = tabs.getOrNull(uiState.value.selectedTab)

        // Writing here makes the running combine emit a new state with the new selected index.
        selectedTabFlow.value = tab

        // The enum name in lower case, for example PROGRESS becomes "progress".
        val tabName = tab.name.lowercase()

        experienceLandingAnalyticsTracker.trackTabButtonClicked(tabName, selectedTab)
        // Only these three tabs log a screen-loaded event; any other tab logs just the tab click.
        when (tab) {
            JourneyExperienceLandingTab.PROGRESS -> experienceLandingAnalyticsTracker.trackProgressScreenLoaded()
            JourneyExperienceLandingTab.ACTIVITIES -> experienceLandingAnalyticsTracker.trackActivitiesScreenLoaded()
            JourneyExperienceLandingTab.HISTORY -> experienceLandingAnalyticsTracker.trackHistoryScreenLoaded()
            else -> Unit
        }
    }

    /**
     * If selectedTab is -1 or out of range, getOrNull returns null and the else branch logs the
     * generic dashboard click.
     */
    private fun onViewAboutMeDashboardClicked() {
        _events.trySend(Event.NavigateToAboutMeOverviewTab)

        val tabs = uiState.value.tabs
        val tab = tabs.getOrNull(uiState.value.selectedTab)
        when (tab) {
            JourneyExperienceLandingTab.PROGRESS -> experienceLandingAnalyticsTracker.trackHealthDashboardClickedFromProgress()
            JourneyExperienceLandingTab.ACTIVITIES -> experienceLandingAnalyticsTracker.trackHealthDashboardClickedFromActivities()
            else -> experienceLandingAnalyticsTracker.trackViewAboutMeDashboardButtonClicked()
        }
    }

    private fun onViewMyProfileClicked() {
        _events.trySend(Event.NavigateToMyProfile)
        experienceLandingAnalyticsTracker.trackViewMyProfileButtonClicked()
    }

    /**
     * The single entry point for UI actions; the when covers every Action subtype.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.PointsPillClicked -> onPointsPillClicked()
            is Action.MyProfileClicked -> onViewMyProfileClicked()
            is Action.MyDashboardClicked -> onViewAboutMeDashboardClicked()
            is Action.SelectTab -> onTabSelected(action.index)
            is Action.BackButtonClicked -> onBackButtonClicked()
        }
    }

    /**
     * Restarts state collection on each resume, so the flows are subscribed afresh after the
     * screen returns.
     */
    fun onResumeFragment() {
        fetchUIState()
    }

    private companion object {
        const val TAG = "JourneyExperienceLandingViewModel"
    }
}
