/*
 * Drives the outcomes screen. handleInput turns a GetOutcomes input into a GetOutcome event, which
 * starts loading suggestions for an assessment id. A load moves state from Uninitialized to
 * Loading, then to Loaded or Failed for each result the use case emits, and logs an analytics
 * event at each step. Separately, frictionScreenTimerRunning is set true when a load starts and is
 * reset to false by a timer once MINIMUM_WAIT_TIME has passed.
 */
package life.league.health.outcomes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.health.outcomes.analytics.viewFrictionScreen
import life.league.health.outcomes.analytics.viewOutcomesScreen
import life.league.health.outcomes.analytics.viewOutcomesScreenError
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.Timer
import kotlin.concurrent.timerTask

class OutcomesSuggestionsViewModel(
    private val outcomesSuggestionsUseCase: OutcomeSuggestionsUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Compose-observable state; it stays Uninitialized until the first GetOutcomes input arrives.
     */
    val state: MutableState<State<OutcomesScreenDataModel>> = mutableStateOf(Uninitialized<OutcomesScreenDataModel>())
    val frictionScreenTimerRunning: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The timer and the data collection run independently. With MINIMUM_WAIT_TIME at 3000, a
     * result at 1 second sets Loaded while the flag stays true until 3 seconds. A result at 5
     * seconds arrives after the flag has already turned false.
     */
    private fun getOutcomeSuggestions(assessmentId:String): Job = viewModelScope.launch {
        setLoadingState()
        frictionScreenTimerRunning.value = true
        // keeps the friction screen visible for at least the minimum wait time
        Timer().schedule(timerTask {
            frictionScreenTimerRunning.value = false
        }, MINIMUM_WAIT_TIME)
        // collect handles every emission, so if the flow emits more than once, the latest Success
        // or Failure overwrites state.
        outcomesSuggestionsUseCase.invoke(assessmentId).collect { outcomesScreenData ->
            when (outcomesScreenData) {
                is Success -> setSuccessStateState(outcomesScreenData)
                is Failure -> setFailureState(outcomesScreenData)
            }
        }
    }

    private fun handleEvent(event: OutcomeEvent) {
        when(event){
            is OutcomeEvent.GetOutcome -> {
                getOutcomeSuggestions(event.assessmentId)
            }
        }
    }
    private fun setFailureState(result: Failure) {
        analyticsTracker.viewOutcomesScreenError()
        state.value = Failed(result.errorResponse,result.throwable)
    }

    private fun setLoadingState() {
        analyticsTracker.viewFrictionScreen()
        state.value = Loading()
    }

    private fun setSuccessStateState(result: Success<OutcomesScreenDataModel>) {
        analyticsTracker.viewOutcomesScreen()
        state.value = Loaded(result.response)
    }

    internal fun handleInput(inputEvent: OutcomeInput) {
        when (inputEvent) {
            is OutcomeInput.GetOutcomes -> {
                handleEvent(OutcomeEvent.GetOutcome(inputEvent.assessmentId))
            }
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to Timer.schedule.
         */
        const val MINIMUM_WAIT_TIME = 3000L
    }
}
