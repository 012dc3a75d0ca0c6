/*
 * Delegates to OutcomeApi.getOutcome with the assessment id and applies flowOn, so the request
 * runs on the injected dispatcher, IO by default, whatever context collects it.
 */
package life.league.health.outcomes.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import life.league.networking.callback.Outcome

class OutcomesRepositoryImpl(
    private val api: OutcomeApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OutcomesRepository {
    override fun getOutcomeSuggestions(assessmentId: String): Flow<Outcome<OutcomesSuggestions>> =
        api.getOutcome(assessmentId).flowOn(dispatcher)
}
