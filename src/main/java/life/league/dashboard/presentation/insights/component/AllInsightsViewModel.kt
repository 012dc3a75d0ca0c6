/*
 * Holds the all-insights screen state as a StateFlow that starts as Loading. Each call to
 * loadAllActiveInsights sets the state back to Loading. It then collects the insights use case on
 * the injected dispatcher, which is IO by default. Each Success becomes Loaded with the
 * interval-keyed map, and each Failure becomes Failed with its throwable.
 */
package life.league.dashboard.presentation.insights.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class AllInsightsViewModel(
    val getAllInsightsUseCase: GetAllInsightsUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val mutableAllInsightsState: MutableStateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>> =
        MutableStateFlow(Loading())
    /**
     * This is a read-only view of the same flow, so only this class can change the state.
     */
    internal val allInsightsState: StateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>> = mutableAllInsightsState

    internal fun loadAllActiveInsights() {
        // The coroutine is tied to viewModelScope, so collection ends when the ViewModel is
        // cleared.
        viewModelScope.launch(coroutineDispatcher) {
            mutableAllInsightsState.value = Loading()

            getAllInsightsUseCase.invoke().collect {
                val flowResult = when (it) {
                    is Failure -> Failed("Error fetching Insights", it.throwable)
                    is Success -> Loaded<Map<DatapointInterval, List<DataInsightUIModel>>>(it.response)
                }
                // Each emission replaces the state, so a Success after a Failure shows data again.
                mutableAllInsightsState.value = flowResult
            }
        }
    }
}
