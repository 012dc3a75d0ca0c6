/*
 * Wraps an outcome flow as a Flow<Unit> whose collection forwards every upstream outcome to
 * AddProgramToJourneyCollector, which updates the view model and emits one Unit per outcome.
 * Nothing runs until collected.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.networking.callback.Outcome

internal class AddProgramToJourneyMapFlow(
    private val upstream: Flow<Outcome<HealthProgramStart>>,
    private val model: HealthProgramDetailsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(
        collector = AddProgramToJourneyCollector(
            collector = collector,
            model = model
        )
    )
}
