/*
 * Drives a feature-highlights screen. onAttach uses the settings and the stored shown flag to
 * decide whether to fetch highlights or exit at once, and the fetch result either fills a state
 * flow for the view or posts an exit. View actions come back through onViewAction, which records
 * analytics, marks highlights as shown on Done or Skip, and posts the matching completion type.
 * Exits go out through a single live event, while back presses are passed on through a separate
 * live data.
 */
package life.league.featurehighlights.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.featurehighlights.FeatureHighlightSettings
import life.league.featurehighlights.FeatureHighlights
import life.league.featurehighlights.analytics.FeatureHighlightsAnalyticsTracker
import life.league.featurehighlights.data.FeatureHighlightStatusRepository
import life.league.featurehighlights.model.FeatureHighlight
import life.league.featurehighlights.usecase.FetchFeatureHighlightsUsecase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class FeatureHighlightViewModel(
    private val cache: FeatureHighlightStatusRepository,
    private val featureHighlightUsecase: FetchFeatureHighlightsUsecase,
    private val analyticsTracker: FeatureHighlightsAnalyticsTracker,
    private val featureHighlightSettings: FeatureHighlightSettings
) : ViewModel() {

    private val _uiState = MutableStateFlow(FeatureHighlightUIState())
    private val _backPressed = MutableLiveData<Unit>()
    val exitFeatureHighlights = SingleLiveEvent<FeatureHighlights.CompletionType>()
    val uiState: StateFlow<FeatureHighlightUIState> = _uiState

    private fun loadFeatureHighlights() {
        viewModelScope.launch {
            // Loading is set before collecting so the view can show progress until a result
            // arrives; only a non-empty success replaces it.
            _uiState.value = _uiState.value.copy(uiState = Loading())
            featureHighlightUsecase.execute().collect {
                when (it) {
                    // An empty list has no page to show or to skip from, so it exits with None
                    // as a failed fetch does.
                    is Success -> if (it.response.isEmpty()) {
                        exitFeatureHighlights.postValue(FeatureHighlights.CompletionType.None)
                    } else {
                        _uiState.value = _uiState.value.copy(uiState = Loaded(it.response))
                    }
                    is Failure -> {
                        analyticsTracker.trackFeatureHighlightError(
                            FEATURE_HIGHLIGHTS_ERROR_TITLE,
                            it.errorResponse
                        )
                        // A failure is tracked with a fixed title and the error response, then
                        // exits with None; the UI state is left at Loading.
                        exitFeatureHighlights.postValue(FeatureHighlights.CompletionType.None)
                    }
                }
            }
        }
    }

    /**
     * When showOnce is false, highlights always show. When it is true, they show only until the
     * cache records them as shown, which DoneClicked and SkipClicked set.
     */
    private fun shouldShow(): Boolean {
        return when (featureHighlightSettings.showOnce) {
            false -> true
            true -> !cache.isHighlightsShown()
        }
    }

    /**
     * Only Skip, Next and PageLoaded carry a title, screen number and total steps, so only they
     * are tracked; Back and Done fall to the no-op branch.
     */
    private fun trackAction(action: FeatureHighlightViewAction) {
        when (action) {
            is FeatureHighlightViewAction.SkipClicked -> analyticsTracker.trackSkipButtonClicked(
                action.title, action.screenNumber, action.totalSteps
            )
            is FeatureHighlightViewAction.NextClicked -> analyticsTracker.trackNextButtonClicked(
                action.title, action.screenNumber, action.totalSteps
            )
            is FeatureHighlightViewAction.PageLoaded -> analyticsTracker.trackFeatureHighlightScreenLoaded(
                action.title, action.screenNumber, action.totalSteps
            )
            else -> Unit // no op
        }
    }

    val backPressed: LiveData<Unit> = _backPressed

    /**
     * The fetch starts only from here, not from the constructor. An exit here uses None, the same
     * as an empty or failed fetch.
     */
    fun onAttach() {
        when (shouldShow()) {
            true -> loadFeatureHighlights()
            false -> exitFeatureHighlights.postValue(FeatureHighlights.CompletionType.None)
        }
    }

    fun onViewAction(action: FeatureHighlightViewAction) {
        when (action) {
            is FeatureHighlightViewAction.BackClicked -> {
                _backPressed.postValue(Unit)
            }
            is FeatureHighlightViewAction.DoneClicked -> {
                // Done and Skip both set the shown flag before posting, so with showOnce on, the
                // next onAttach exits without loading. Done is not sent to analytics, while Skip
                // is tracked.
                cache.setHighlightsShown(true)
                exitFeatureHighlights.postValue(FeatureHighlights.CompletionType.Complete)
            }
            is FeatureHighlightViewAction.SkipClicked -> {
                cache.setHighlightsShown(true)
                trackAction(action)
                exitFeatureHighlights.postValue(FeatureHighlights.CompletionType.Skip)
            }
            else -> {
                // NextClicked and PageLoaded only reach the tracker and change no state here.
                trackAction(action)
            }
        }
    }

    /**
     * Starts as Uninitialized, moves to Loading when a fetch begins, and reaches Loaded only with
     * a non-empty list.
     */
    data class FeatureHighlightUIState(
        val uiState: State<List<FeatureHighlight>> = Uninitialized()
    )

    /**
     * Back and Done are objects with no data; the other actions carry the page title, its
     * screenNumber and totalSteps, passed straight to the tracker.
     */
    sealed class FeatureHighlightViewAction {
        object BackClicked : FeatureHighlightViewAction()
        object DoneClicked : FeatureHighlightViewAction()
        data class NextClicked(val title: String, val screenNumber: Int, val totalSteps: Int) :
            FeatureHighlightViewAction()

        data class PageLoaded(val title: String, val screenNumber: Int, val totalSteps: Int) :
            FeatureHighlightViewAction()

        data class SkipClicked(val title: String, val screenNumber: Int, val totalSteps: Int) :
            FeatureHighlightViewAction()
    }

    companion object {
        /**
         * Sent as the title of the error event when the fetch fails.
         */
        private const val FEATURE_HIGHLIGHTS_ERROR_TITLE = "failed to load feature highlights"
    }
}
