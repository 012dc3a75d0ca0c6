/*
 * Loads outcome suggestions for one assessment as a flow of Outcome results.
 */
package life.league.health.outcomes.data

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome

interface OutcomesRepository {
    fun getOutcomeSuggestions(assessmentId: String): Flow<Outcome<OutcomesSuggestions>>
}
