/*
 * Runs the one removal the confirmation dialog was opened for and forwards the dialog's analytics
 * events. removeActivity first sets the loading flag and a Loading result, then calls one
 * repository. It then posts Loaded or Failed to the LiveData and clears the flag, in that order.
 * Each tracking method passes its argument straight to the matching AnalyticsTracker extension.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.activities.legacy.analytics.trackActivityRemoveActivityConfirmationDialog
import life.league.healthjourney.activities.legacy.analytics.trackCancelRemoval
import life.league.healthjourney.activities.legacy.analytics.trackConfirmProgramRemoveActivityConfirmationDialog
import life.league.healthjourney.activities.legacy.analytics.trackConfirmRemoval
import life.league.healthjourney.activities.legacy.analytics.trackDismissProgramRemoveActivityConfirmationDialog
import life.league.healthjourney.activities.legacy.analytics.trackProgramRemoveActivityConfirmationDialog
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Removes the activity when the dialog got one, otherwise quits the user's program. The result
 * arrives through [healthJourneyRemovalComplete]; [isLoadingStateFlow] is true while it runs.
 */
class HealthJourneyRemovalConfirmationViewModel(
    private val healthJourneyItemId: String?,
    private val userProgramId: String?,
    private val healthJourneyRepository: HealthJourneyRepository,
    private val healthProgramsRepository: HealthProgramsRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts as Uninitialized, so an observer's first value is not a result.
     */
    private val _healthJourneyRemovalComplete = MutableLiveData<State<Empty>>(Uninitialized())
    val healthJourneyRemovalComplete: LiveData<State<Empty>> = _healthJourneyRemovalComplete

    /**
     * Guards removeActivity against a second call and is exposed read-only through
     * isLoadingStateFlow.
     */
    private val isLoading = MutableStateFlow(false)

    fun isLoadingStateFlow(): StateFlow<Boolean> = isLoading

    fun removeActivity() {
        // A call while a request is out returns without touching either value.
        if (isLoading.value) return
        isLoading.value = true
        _healthJourneyRemovalComplete.value = Loading()
        viewModelScope.launch {
            // The item id is checked first, so when both ids are set only the activity is removed.
            // With neither id set, a local Failure is built and no request is sent.
            val outcome: Outcome<Empty> = when {
                healthJourneyItemId != null -> healthJourneyRepository.removeActivity(healthJourneyItemId)
                userProgramId != null -> healthProgramsRepository.quitHealthGoalProgram(userProgramId)
                else -> Failure("Nothing to remove")
            }
            // An outcome that is neither Success nor Failure becomes Failed with no message.
            _healthJourneyRemovalComplete.value = when (outcome) {
                is Success -> Loaded(outcome.response)
                is Failure -> Failed(outcome.errorResponse, outcome.throwable)
                else -> Failed(null as String?)
            }
            // Cleared only after the result is posted, so a new removal cannot start before
            // observers have the previous result.
            isLoading.value = false
        }
    }

    fun trackActivityRemoveActivityConfirmationDialog(healthJourneyItem: HealthJourneyItemDetail) =
        analyticsTracker.trackActivityRemoveActivityConfirmationDialog(healthJourneyItem)

    fun trackProgramRemoveActivityConfirmationDialog(healthProgramDetails: HealthProgramDetails) =
        analyticsTracker.trackProgramRemoveActivityConfirmationDialog(healthProgramDetails)

    fun trackConfirmProgramRemoveActivityConfirmationDialog(healthProgramDetails: HealthProgramDetails) =
        analyticsTracker.trackConfirmProgramRemoveActivityConfirmationDialog(healthProgramDetails)

    fun trackDismissProgramRemoveActivityConfirmationDialog(healthProgramDetails: HealthProgramDetails) =
        analyticsTracker.trackDismissProgramRemoveActivityConfirmationDialog(healthProgramDetails)

    fun trackConfirmRemoval(healthJourneyItem: HealthJourneyItemDetail) =
        analyticsTracker.trackConfirmRemoval(healthJourneyItem)

    fun trackCancelRemoval(healthJourneyItem: HealthJourneyItemDetail) =
        analyticsTracker.trackCancelRemoval(healthJourneyItem)
}
