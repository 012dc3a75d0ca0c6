/*
 * Posts each received state unchanged to the view model's receiving-data holder, then clears
 * action loading, then emits one Unit downstream, in that order for every element.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

internal class CheckDevicesReceivingDataStateCollector(
    private val collector: FlowCollector<Unit>,
    private val model: HealthProgramDetailsViewModel
) : FlowCollector<State<Pair<*, *>>> {
    override suspend fun emit(value: State<Pair<*, *>>) = model._devicesIsReceivingDataPoints
        .postValue(value)
        .also { model.setActionLoading(false) }
        .also { collector.emit(value = Unit) }
}
