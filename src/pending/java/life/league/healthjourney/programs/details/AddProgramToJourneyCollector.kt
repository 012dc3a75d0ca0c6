/*
 * Collects add-program outcomes: a Failure posts Failed with the start-program error resource, and
 * a Success posts Loaded with the response. Both branches clear action loading.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class AddProgramToJourneyCollector(
    private val collector: FlowCollector<Unit>,
    private val model: HealthProgramDetailsViewModel
) : FlowCollector<Outcome<HealthProgramStart>> {
    override suspend fun emit(value: Outcome<HealthProgramStart>) = when (value) {
        is Failure -> {
            model.programAdded.postValue(Failed(R.string.healthjourney_error_start_program))
            model.setActionLoading(false)
        }
        is Success -> {
            model.programAdded.postValue(Loaded(data = value.response))
            model.setActionLoading(false)
        }
    }.also { collector.emit(value = Unit) }
}
