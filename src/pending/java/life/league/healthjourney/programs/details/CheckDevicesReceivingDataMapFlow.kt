/*
 * Wraps a pair-state flow as a Flow<Unit>; collecting it routes each upstream state through
 * CheckDevicesReceivingDataCollector, so every upstream state becomes one Unit downstream.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

internal class CheckDevicesReceivingDataMapFlow(
    private val upstream: Flow<State<Pair<*, *>>>,
    private val model: HealthProgramDetailsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(
        collector = CheckDevicesReceivingDataCollector(
            collector = collector,
            model = model
        )
    )
}
