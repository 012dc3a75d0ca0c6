/*
 * Adds the program to the journey in automatic campaign mode and posts each outcome to the view
 * model's programAdded event. It is a suspend extension, so the caller waits until the use case
 * flow completes.
 */
package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.collectLatest
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.CampaignMode
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal suspend fun HealthProgramDetailsViewModel.connectDeviceAndAddProgramToJourneyBlock() {
    // collectLatest cancels the handling of an outcome if a newer one arrives first.
    addHealthProgramToJourneyUseCase(programId, CampaignMode.AUTOMATIC).collectLatest { outcome ->
        when (outcome) {
            is Failure -> programAdded.postValue(
                Failed(R.string.healthjourney_error_start_program)
            )
            is Success -> programAdded.postValue(Loaded(outcome.response))
        }
        // Reset after each outcome, success or failure.
        actionLoading = false
    }
}
