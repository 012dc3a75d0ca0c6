/*
 * Turns each outcome of a program-details flow into a screen state and posts it to the view
 * model's health program LiveData. A success becomes Loaded with the response, and a failure
 * becomes Failed with the loading-error string.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

private class HealthProgramDetailsOutcomeCollector(private val model: HealthProgramDetailsViewModel) : FlowCollector<Outcome<HealthProgramDetails>> {
    override suspend fun emit(value: Outcome<HealthProgramDetails>) {
        val state: State<HealthProgramDetails> = when (value) {
            is Success -> Loaded(value.response)
            is Failure -> Failed<HealthProgramDetails>(R.string.healthjourney_loading_error)
        }
        // postValue hands the state to the main thread, so emit can run on any dispatcher.
        model._healthProgram.postValue(state)
    }
}
