/*
 * Reacts to a State holding a list-and-flag pair. Loaded passes the pair's halves to the check use
 * case with the devices service, list first and flag second. Failed posts a fixed error and clears
 * loading, and other states post nothing. Every state then yields one Unit downstream, after any
 * inner collection ends.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State

internal class CheckDevicesReceivingDataCollector(
    private val collector: FlowCollector<Unit>,
    private val model: HealthProgramDetailsViewModel
) : FlowCollector<State<Pair<*, *>>> {
    override suspend fun emit(value: State<Pair<*, *>>) = when (value) {
        // Runs the receiving-data check to completion; its results are posted by the inner flow
        is Loaded -> CheckDevicesReceivingDataStateFlow(
            upstream = model.checkDevicesAndReceivingDataUseCase.invoke(
                model.devicesService,
                value.data.first as List<Nothing>,
                value.data.second as Boolean
            ),
            model = model
        ).collect()
        is Failed -> {
            // Posts to the same holder the state collector posts every state to.
            model._devicesIsReceivingDataPoints.postValue(
                Failed(errorMessage = "Unable to connect")
            )
            model.setActionLoading(false)
        }
        else -> Unit
    }.also { collector.emit(value = Unit) }
}
