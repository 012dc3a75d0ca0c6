package life.league.health.outcomes.data

import kotlinx.coroutines.flow.Flow
import life.league.health.api.OutcomesApiInterface
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveFlowData

class OutcomeApi(
    private val api: API
) {
    /**
     * Emits one Failure, Success or ApiSuccess for the request and then completes.
     */
    fun getOutcome(id: String): Flow<Outcome<OutcomesSuggestions>> =
        api.sendAndReceiveFlowData<OutcomesSuggestions>(OutcomesApiInterface.GetOutcome(id))
}
