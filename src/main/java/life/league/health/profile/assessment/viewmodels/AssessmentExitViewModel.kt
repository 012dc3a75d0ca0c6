/*
 * Reports to the backend, through the repository, that the user left an assessment module, and
 * posts the outcome as a true or false event for observers. It also decides whether earned points
 * are shown, from the global assessment settings, the retake flag and the point count.
 */
package life.league.health.profile.assessment.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.base.SingleLiveEvent
import life.league.health.init.Assessments
import life.league.health.logger.HealthProfileLogger
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class AssessmentExitViewModel(
    private val repo: AssessmentsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Receives true when the exit call succeeds and false when it fails.
     */
    val exitAssessment = SingleLiveEvent<Boolean>()
    private fun getEarnPointsFromProfileBuilder() =
        Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder

    companion object {
        private const val TAG = "AssessmentExitViewModel"
    }

    fun notifyBackendAssessmentExit(moduleId: String) {
        viewModelScope.launch(dispatcher) {
            repo.exitAssessment(moduleId).collect() { result ->
                when (result) {
                    is Success -> {
                        // Uses postValue because this runs on the injected dispatcher, IO by
                        // default, not the main thread; each emitted result posts one value.
                        exitAssessment.postValue(true)
                        HealthProfileLogger.d(TAG, "Assessment exit for :$moduleId")
                    }
                    is Failure -> {
                        exitAssessment.postValue(false)
                        HealthProfileLogger.e(TAG, "Assessment exit  api called failed :$moduleId ")
                    }
                }
            }
        }
    }

    /**
     * Example: with the setting on, no retake and 10 points this returns true; zero points or a
     * retake returns false.
     */
    internal fun shouldDisplayEarnedPoints(retakeAssessment: Boolean, points: Int): Boolean {
        return getEarnPointsFromProfileBuilder() && !retakeAssessment && points > 0
    }
}
