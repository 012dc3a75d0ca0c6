/*
 * Holds the landing page's groups as a State that moves from Uninitialized to Loading, then to
 * Loaded or Failed as the use case's flow emits. The load starts in init inside viewModelScope, so
 * it runs once per view model instance and is cancelled when the view model is cleared. Nothing
 * here restarts it. Screen events go through input, which maps each analytics event to one tracker
 * call and keeps no state.
 */
package life.league.carecollections.presentation.landingpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.analytics.LandingPageAnalyticsEvents
import life.league.carecollections.domain.usecase.GetCollectionLandingPageUseCase
import life.league.carecollections.presentation.landingpage.mapper.toDataByTopicUIList
import life.league.carecollections.presentation.landingpage.model.CareCollectionGroupUIModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Loads the care collection groups once, when created, and forwards the screen's analytics events
 * to the tracker.
 */
class CareCollectionsLandingPageViewModel(
    private val getCollectionLandingPageUseCase: GetCollectionLandingPageUseCase,
    private val tracker: CareCollectionsAnalyticsTracker,
) : ViewModel() {

    /**
     * Private mutable backing store that only this class writes. The screen sees it through the
     * read-only state below.
     */
    private val _state = MutableStateFlow<State<List<CareCollectionGroupUIModel>>>(Uninitialized())
    val state: StateFlow<State<List<CareCollectionGroupUIModel>>> = _state.asStateFlow()

    val input = Input()

    init {
        viewModelScope.launch {
            // Set before collecting, so the screen shows progress between Uninitialized and the
            // first outcome.
            _state.value = Loading()
            // Each outcome the flow emits replaces the state, so a Failure after a Success would
            // overwrite the loaded list. A Success response is mapped into the grouped UI list
            // before it is stored.
            getCollectionLandingPageUseCase().collect { outcome ->
                _state.value = when (outcome) {
                    is Success -> Loaded(outcome.response.toDataByTopicUIList())
                    is Failure -> Failed(outcome.errorResponse, outcome.throwable)
                }
            }
        }
    }

    /**
     * Inner, so it can reach this view model's tracker. ViewLoaded records the screen load, and
     * TrackCareCollectionsClick forwards its subtopic.
     */
    inner class Input {
        fun sendAnalyticsEvent(event: LandingPageAnalyticsEvents) {
            when (event) {
                LandingPageAnalyticsEvents.ViewLoaded -> tracker.trackLandingPageScreenLoaded()
                is LandingPageAnalyticsEvents.TrackCareCollectionsClick ->
                    tracker.trackCareCollectionClick(event.subtopic)
            }
        }
    }
}
