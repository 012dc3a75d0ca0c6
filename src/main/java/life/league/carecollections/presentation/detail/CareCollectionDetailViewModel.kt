/*
 * Holds one care collection's load state as a StateFlow. The state starts Uninitialized, moves to
 * Loading, then to Loaded or Failed for each outcome. Input.setCollectionId stores the id and
 * starts a load; refresh cancels any running load and starts again for the stored id. Each outcome
 * updates state and is also passed to Input.sendAnalyticsEvent, which maps every event type to one
 * tracker call.
 */
package life.league.carecollections.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.carecollections.analytics.CareCollectionAnalyticsEvents
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.domain.usecase.GetCareCollectionUseCase
import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthneedspages.HealthNeedsPagesSettings
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Loads one care collection, named by setCollectionId, and forwards the screen's analytics events
 * to the tracker. refresh loads the same collection again.
 */
class CareCollectionDetailViewModel(
    private val getCareCollectionUseCase: GetCareCollectionUseCase,
    private val tracker: CareCollectionsAnalyticsTracker,
    private val settings: HealthNeedsPagesSettings,
) : ViewModel() {

    /**
     * Uninitialized doubles as the marker that no load has started yet, which setCollectionId
     * relies on.
     */
    private val _state = MutableStateFlow<State<CareCollectionScreenUiModel>>(Uninitialized())
    val state: StateFlow<State<CareCollectionScreenUiModel>> = _state.asStateFlow()

    /**
     * Input is an inner class, so it reads and writes this view model's collectionId and _state.
     */
    val input = Input()

    private var collectionId: String? = null
    private var loadJob: Job? = null

    fun refresh() {
        // Does nothing until setCollectionId has stored an id.
        val id = collectionId ?: return
        // Cancelling the old job stops its collection, so a late result from an earlier load
        // cannot overwrite newer state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Set inside the coroutine, so even a refresh after Loaded shows Loading first.
            _state.value = Loading()
            // Every emission of the flow is handled, so a flow that emits more than once replaces
            // the state and sends analytics each time.
            getCareCollectionUseCase(id).collect { outcome ->
                when (outcome) {
                    is Success -> {
                        // The two settings choose the link-out icon and square-cropped next-step
                        // icon styles in the UI model.
                        val uiModel = outcome.response.toCareCollectionUiModel(
                            enableLinkOutIcon = settings.enableLinkOutIconOnCareCollectionSolution,
                            enableSquareCroppedIcon = settings.enableSquareNextStepIconOnOnCareCollectionSolution
                        )
                        _state.value = Loaded(uiModel)
                        input.sendAnalyticsEvent(CareCollectionAnalyticsEvents.CareCollectionLoaded(uiModel))
                    }
                    is Failure -> {
                        _state.value = Failed(outcome.errorResponse, outcome.throwable)
                        input.sendAnalyticsEvent(CareCollectionAnalyticsEvents.TrackLoadedError(outcome.errorResponse))
                    }
                }
            }
        }
    }

    inner class Input {
        fun setCollectionId(id: String) {
            // Example: the first call with "a" sees Uninitialized and loads. A second call with
            // "a" sees Loading or Loaded and returns. A call with "b" stores "b" and loads again.
            if (id == collectionId && _state.value !is Uninitialized) return
            collectionId = id
            refresh()
        }

        fun sendAnalyticsEvent(event: CareCollectionAnalyticsEvents) {
            // The fields of each event are forwarded as they are, with no checks.
            when (event) {
                is CareCollectionAnalyticsEvents.CareCollectionLoaded -> tracker.trackCareCollectionScreenLoad(
                    event.careCollectionUiModel.id,
                    event.careCollectionUiModel.title
                )
                is CareCollectionAnalyticsEvents.TrackLoadedError ->
                    tracker.trackCareCollectionScreenLoadError(event.errorDetail)
                is CareCollectionAnalyticsEvents.TrackRatingWidgetClick -> tracker.trackCareCollectionRatingClick(
                    collectionId = event.collectionId,
                    collectionTitle = event.collectionTitle,
                    rating = event.rating
                )
                is CareCollectionAnalyticsEvents.TrackSolutionResourceClick -> tracker.trackSolutionClick(
                    collectionId = event.collectionId,
                    collectionTitle = event.collectionTitle,
                    solutionTitle = event.solutionTitle,
                    solutionType = event.solutionType,
                    isRecommendedNextStep = event.isRecommendedNextStep
                )
            }
        }
    }
}
