/*
 * Loads graph data for one Masonry custom widget on a background dispatcher and publishes it as a
 * State flow that starts Uninitialized. getData reads the first widget action and turns its params
 * into a map. It then asks the repository held by the use case for horizontal or vertical data,
 * with the action's linkUrl as the type. Each emitted outcome replaces the flow's value with
 * Loaded or Failed.
 */
package life.league.dashboard.presentation.widget.horizontalbargraph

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
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase
import life.league.dashboard.presentation.widget.CustomMasonryWidgetType
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryHorizontalBarGraphWidgetViewModel(
    private val getHorizontalBarGraphCustomWidgetDataUseCase: GetCustomWidgetDataUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Only this class writes the state; collectors get the read-only view below.
     */
    private val mutableHorizontalBarGraphData =
        MutableStateFlow<State<CustomHorizontalBarGraphWidget?>>(Uninitialized())

    internal val horizontalBarGraphWidgetData: StateFlow<State<CustomHorizontalBarGraphWidget?>>
        get() = mutableHorizontalBarGraphData

    fun getData(customWidgetData: MasonryCustomWidgetData) {
        // Runs on Dispatchers.IO unless the constructor is given another dispatcher. The launched
        // coroutine is cancelled when the ViewModel is cleared, which ends collection.
        viewModelScope.launch(coroutineDispatcher) {
            with(getHorizontalBarGraphCustomWidgetDataUseCase) {

                // Assumes at least one action; an empty widgetActions list throws
                // IndexOutOfBoundsException inside the coroutine.
                val customWidgetAction = customWidgetData.widgetActions[0]
                // With repeated keys, associate keeps the last value, so params a=1 and a=2 become
                // {a=2}.
                val params = customWidgetAction.params.associate { it.key to it.value }

                val customMasonryOutcome: Flow<Outcome<CustomHorizontalBarGraphWidget>> = when (customWidgetData.customWidgetType) {
                    CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type -> {
                        customMasonryRepository.getCustomHorizontalBarGraphData(
                            params = params, type = customWidgetAction.linkUrl
                        ) as Flow<Outcome<CustomHorizontalBarGraphWidget>>
                    }
                    CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type -> {
                        customMasonryRepository.getCustomVerticalStackBarGraphData(
                            params = params, type = customWidgetAction.linkUrl
                        ) as Flow<Outcome<CustomHorizontalBarGraphWidget>>
                    }
                    // Unknown widget types emit nothing.
                    else -> flow {  }
                }

                customMasonryOutcome.collect { response ->
                    when (response) {
                        is Success -> {
                            // Each emission overwrites the previous state. Calling getData again
                            // starts another collector that writes to the same flow.
                            mutableHorizontalBarGraphData.value = Loaded(response.response)
                        }

                        is Failure -> mutableHorizontalBarGraphData.value =
                            Failed(response.errorResponse, response.throwable)
                    }
                }
            }
        }
    }
}
