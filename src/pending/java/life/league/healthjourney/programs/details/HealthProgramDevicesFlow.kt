/*
 * Exposes an upstream flow as a Flow of Unit. Collecting it collects the upstream with a
 * HealthProgramDevicesCollector built from the downstream collector and the view model.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class HealthProgramDevicesFlow(private val upstream : Flow<HealthProgramDevicesV2>,
                                       private val model: HealthProgramDetailsViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(HealthProgramDevicesCollector(collector, model))
    }
}
