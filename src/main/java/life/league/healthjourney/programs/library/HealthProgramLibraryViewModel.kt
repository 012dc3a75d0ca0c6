/*
 * Builds the program library screen state by combining five repository flows and the challenges
 * flag into one HealthProgramLibraryViewState. It also turns clicks into analytics calls followed
 * by one-shot events. onResumeFragment starts loading and replaces any earlier fetch and metrics
 * coroutine, so repeated resumes never leave two pipelines running. Category and program lists
 * pass through the sorting flows before they reach the state.
 */
package life.league.healthjourney.programs.library

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.healthjourney.experience.analytics.ExperienceLandingAnalyticsTracker
import life.league.healthjourney.programs.analytics.trackHealthProgramClickFromLibrary
import life.league.healthjourney.programs.analytics.trackProgramLimitBannerClick
import life.league.healthjourney.programs.analytics.trackViewCategory
import life.league.healthjourney.programs.analytics.trackViewFilteredCategory
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.models.HealthProgramsCategories
import life.league.healthjourney.programs.models.HealthProgramsCategory
import life.league.healthjourney.programs.models.Info
import life.league.healthjourney.programs.models.Modal
import life.league.healthjourney.programs.models.ProgramEnrollmentLimitDetails
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.healthjourney.programs.usecase.IsChallengesEnabledFromSdkUseCase
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The program library: suggested and curated carousels, categories and every program, loaded
 * again each time the screen resumes. Clicks come back as one-shot events for the screen to
 * handle.
 */
class HealthProgramLibraryViewModel internal constructor(
    internal val healthProgramsRepository: HealthProgramsRepository,
    getJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase,
    isChallengesEnabledFromSdkUseCase: IsChallengesEnabledFromSdkUseCase,
    internal val analyticsTracker: AnalyticsTracker,
    internal val experienceLandingAnalyticsTracker: ExperienceLandingAnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts with every section Loading, so hasData() is false until a source answers; state is
     * the read-only view of it.
     */
    internal val _state = MutableStateFlow(HealthProgramLibraryViewState())
    val state: StateFlow<HealthProgramLibraryViewState> = _state

    /**
     * Eagerly starts collecting the feature-flag flow in viewModelScope as soon as the view model
     * is built, and reads false until the use case emits.
     */
    val isJourneyManager: StateFlow<Boolean> =
        getJourneyManagerFeatureFlagUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Uses the same eager pattern. Its current value goes into each built view state, and the
     * extra combine in onResumeFragment re-emits the state whenever it changes.
     */
    private val showChallenges: StateFlow<Boolean> =
        isChallengesEnabledFromSdkUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * BUFFERED queues clicks while no screen is collecting. receiveAsFlow hands each event to a
     * single collector, so an event is handled once and is not replayed.
     */
    private val _event = Channel<Event>(Channel.BUFFERED)
    val event: Flow<Event> = _event.receiveAsFlow()

    /**
     * Kept so the next resume can cancel the previous pipelines before starting new ones.
     */
    private var fetchJob: Job? = null
    private var metricsJob: Job? = null

    /**
     * Called on every resume of the hosting fragment: the library is fetched again, cached
     * responses first, and the display metrics are sent once all programs have loaded.
     */
    fun onResumeFragment() {
        // Cancelling first stops the old combine from posting stale results after the new one
        // starts; on the first resume the job is null and this is skipped.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(dispatcher) {
            // combine emits nothing until every source has emitted once, so each source gets an
            // onStart value. The four sections start as Loading. The limit starts as a Success
            // with 0 enrolled and a null limit and modal, which toLimitDetails maps to no banner.
            // The screen therefore gets an all-Loading state at once, then a new state each time
            // any source emits.
            combine(
                OutcomeToStateFlow(healthProgramsRepository.getSuggestedCarousels()).onStart { emit(Loading()) },
                SortedCategoriesStateFlow(healthProgramsRepository.getHealthProgramsCategories()).onStart { emit(Loading()) },
                OutcomeToStateFlow(healthProgramsRepository.getCuratedHealthProgramsCarousels()).onStart { emit(Loading()) },
                SortedProgramsStateFlow(healthProgramsRepository.getHealthPrograms(null)).onStart { emit(Loading()) },
                healthProgramsRepository.getActiveOptInCampaignLimitInfo().onStart { emit(Success(ActiveOptInCampaignLimitInfo(0, null, null))) },
            ) { suggested, categories, curated, allPrograms, limit ->
                toViewState(suggested, categories, curated, allPrograms, limit)
            }.combine(showChallenges) { viewState, show -> viewState.copy(showChallenges = show) }
                .collect(FetchStateCollector(this@HealthProgramLibraryViewModel))
        }
        // _state is a StateFlow, so this collection never ends on its own; cancelling here keeps
        // one metrics collector per resume.
        metricsJob?.cancel()
        metricsJob = viewModelScope.launch(dispatcher) {
            // Waits for all programs to load, then reports the screen once.
            _state.collect { fireDisplayMetrics(it.allPrograms, this) }
        }
    }

    /**
     * Loading or Failed sections pass through unchanged. subheading and disclaimer come only from
     * a Loaded all-programs payload and are null otherwise.
     */
    private fun toViewState(
        suggested: State<HealthProgramsCarousels>,
        categories: State<HealthProgramsCategories>,
        curated: State<HealthProgramsCarousels>,
        allPrograms: State<HealthPrograms>,
        limit: Outcome<ActiveOptInCampaignLimitInfo>,
    ): HealthProgramLibraryViewState {
        // A Failure from the limit request yields null, which hides the banner instead of failing
        // the screen.
        val limitInfo = (limit as? Success)?.response
        val programs = (allPrograms as? Loaded)?.data
        // hasSuggestedActivities is true only when suggestions are Loaded and at least one
        // carousel has a program; Loading, Failed or all-empty carousels give false.
        return HealthProgramLibraryViewState(
            showChallenges = showChallenges.value,
            enrollmentLimitModal = limitInfo?.toLimitDetails(),
            subheading = programs?.subheading,
            hasSuggestedActivities = (suggested as? Loaded)?.data?.carousels?.any { it.programs.isNotEmpty() } ?: false,
            suggestedCarousels = suggested,
            categories = categories,
            curatedCarousels = curated,
            disclaimer = programs?.disclaimer,
            allPrograms = allPrograms,
        )
    }

    /**
     * The banner shows only once the user is enrolled in as many programs as the limit allows.
     */
    private fun ActiveOptInCampaignLimitInfo.toLimitDetails(): ProgramEnrollmentLimitDetails? {
        // With a limit of 3 and 3 enrolled, this returns details (modal, 3, 3); with 2 enrolled it
        // returns null. A missing limit or modal also gives null, which covers the placeholder
        // emitted at start.
        val limit = maxProgramsLimit ?: return null
        val modal = programLimitModel ?: return null
        return if (numberOfEnrolledPrograms >= limit) {
            ProgramEnrollmentLimitDetails(modal, numberOfEnrolledPrograms, limit)
        } else {
            null
        }
    }

    /**
     * Logs the active program count and the limit, then hands the message and details to the
     * screen as an event.
     */
    fun onEnrollmentLimitBannerClicked(bannerMessage: String, details: ProgramEnrollmentLimitDetails) {
        analyticsTracker.trackProgramLimitBannerClick(details.numberOfActivePrograms, details.programLimit)
        sendEvent(Event.OnEnrollmentLimitBannerClicked(bannerMessage, details))
    }

    fun onCobrandingBannerClick(id: String, info: Info) {
        sendEvent(Event.OnCobrandingBannerClick(id, info))
    }

    /**
     * All-programs clicks are logged under ALL_PROGRAMS with position always 0.
     */
    fun onProgramClickInAllPrograms(program: HealthProgram) {
        analyticsTracker.trackHealthProgramClickFromLibrary(ALL_PROGRAMS, 0, program, SCREEN_NAME)
        sendEvent(Event.NavigateToProgram(program, Event.NavigateToProgram.Source.ALL_PROGRAMS))
    }

    /**
     * Shared by curated and suggested carousels: the caller picks source, and position and
     * carouselName go only to analytics.
     */
    fun onProgramCarouselItemClicked(
        program: HealthProgram,
        position: Int,
        carouselName: String,
        source: Event.NavigateToProgram.Source,
    ) {
        analyticsTracker.trackHealthProgramClickFromLibrary(carouselName, position, program, SCREEN_NAME)
        sendEvent(Event.NavigateToProgram(program, source))
    }

    fun onCategoryClicked(category: HealthProgramsCategory) {
        analyticsTracker.trackViewCategory(category)
        sendEvent(Event.OnCategoryClicked(category))
    }

    /**
     * Both carousel actions log the same filtered-category event by title; only the Event type
     * tells the screen which kind was tapped.
     */
    fun onCarouselActionClicked(carousel: HealthProgramsCarousel) {
        analyticsTracker.trackViewFilteredCategory(carousel.title)
        sendEvent(Event.OnCarouselActionClicked(carousel))
    }

    fun onSuggestedCarouselActionClicked(carousel: HealthProgramsCarousel) {
        analyticsTracker.trackViewFilteredCategory(carousel.title)
        sendEvent(Event.OnSuggestedCarouselActionClicked(carousel))
    }

    /**
     * Launched so callers need not suspend. If the buffer is full the send waits inside that
     * coroutine, and it is cancelled with viewModelScope.
     */
    private fun sendEvent(event: Event) {
        viewModelScope.launch { _event.send(event) }
    }

    /**
     * Each state starts as Loading; the screen shows its content once any of them holds data.
     */
    data class HealthProgramLibraryViewState(
        val showChallenges: Boolean = false,
        val enrollmentLimitModal: ProgramEnrollmentLimitDetails? = null,
        val subheading: String? = null,
        val hasSuggestedActivities: Boolean = false,
        val suggestedCarousels: State<HealthProgramsCarousels> = Loading(),
        val categories: State<HealthProgramsCategories> = Loading(),
        val curatedCarousels: State<HealthProgramsCarousels> = Loading(),
        val disclaimer: Modal? = null,
        val allPrograms: State<HealthPrograms> = Loading(),
    ) {
        /**
         * Failed counts as data, so an error in any section ends the all-Loading phase; false only
         * while all four are Loading. The limit, subheading and disclaimer are not checked.
         */
        fun hasData(): Boolean = listOf(suggestedCarousels, categories, curatedCarousels, allPrograms)
            .any { it is Loaded || it is Failed }
    }

    sealed class Event {
        data class NavigateToProgram(val healthProgram: HealthProgram, val source: Source) : Event() {
            /**
             * Tells the screen which part of the library the tapped program came from.
             */
            enum class Source { CURATED, SUGGESTED, ALL_PROGRAMS }
        }

        data class OnCarouselActionClicked(val carousel: HealthProgramsCarousel) : Event()

        data class OnSuggestedCarouselActionClicked(val carousel: HealthProgramsCarousel) : Event()

        data class OnCategoryClicked(val category: HealthProgramsCategory) : Event()

        data class OnEnrollmentLimitBannerClicked(val message: String, val details: ProgramEnrollmentLimitDetails) : Event()

        data class OnCobrandingBannerClick(val id: String, val info: Info) : Event()
    }

    /**
     * Fixed names passed to analytics for this screen and the all-programs list.
     */
    private companion object {
        const val SCREEN_NAME = "health campaign library"
        const val ALL_PROGRAMS = "all programs"
    }
}
