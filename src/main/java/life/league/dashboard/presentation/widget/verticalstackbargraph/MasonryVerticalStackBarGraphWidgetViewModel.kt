/*
 * Loads data for a custom Masonry graph widget and exposes it to the UI as a read-only state flow.
 * getData takes the first widget action and turns its params into a key-value map. It picks a
 * repository call by widget type and collects the resulting flow. Each outcome is written into the
 * shared state as Loaded or Failed. The state starts as Uninitialized and changes only through
 * getData.
 */
package life.league.dashboard.presentation.widget.verticalstackbargraph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.presentation.widget.CustomMasonryWidgetType
import life.league.masonry.contract.data.ActionParams
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryVerticalStackBarGraphWidgetViewModel(
    private val getVerticalStackBarGraphCustomWidgetDataUseCase: GetCustomWidgetDataUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val mutableVerticalStackBarGraphData =
        MutableStateFlow<State<CustomVerticalStackBarGraphWidget>>(Uninitialized())
    internal val verticalStackBarGraphWidgetData: StateFlow<State<CustomVerticalStackBarGraphWidget>>
        get() = mutableVerticalStackBarGraphData

    fun getData(customWidgetData: MasonryCustomWidgetData) {
        // Each call launches its own coroutine on the injected dispatcher (IO by default), and
        // every such coroutine writes into the same state.
        viewModelScope.launch(coroutineDispatcher) {
            val getWidgetDataUseCase = getVerticalStackBarGraphCustomWidgetDataUseCase

            val customWidgetDataAction =
                customWidgetData.widgetActions[0]
            val params =
                customWidgetDataAction.params.associateBy(ActionParams::key) { it.value }

            // The type string selects the horizontal or vertical repository call, and both receive
            // the action's params and linkUrl.
            val result: Flow<Outcome<CustomVerticalStackBarGraphWidget>> = when (customWidgetData.customWidgetType) {
                CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type -> {
                    getWidgetDataUseCase.customMasonryRepository.getCustomHorizontalBarGraphData(
                        params,
                        customWidgetDataAction.linkUrl
                    ) as Flow<Outcome<CustomVerticalStackBarGraphWidget>>
                }
                CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type -> {
                    getWidgetDataUseCase.customMasonryRepository.getCustomVerticalStackBarGraphData(
                        params,
                        customWidgetDataAction.linkUrl
                    ) as Flow<Outcome<CustomVerticalStackBarGraphWidget>>
                }
                // Unsupported widget types yield a flow without any outcome
                else -> flow { }
            }

            // Each outcome overwrites the state, so the latest emission wins; for other widget
            // types the flow is empty and the state is left unchanged.
            result.collect { outcome ->
                when (outcome) {
                    is Success -> {
                        mutableVerticalStackBarGraphData.value = Loaded(outcome.response)
                    }
                    is Failure -> {
                        mutableVerticalStackBarGraphData.value = Failed(outcome.errorResponse, outcome.throwable)
                    }
                }
            }
        }
    }
}
