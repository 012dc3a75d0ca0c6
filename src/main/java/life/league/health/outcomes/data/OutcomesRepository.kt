package life.league.health.outcomes.data

import kotlinx.coroutines.flow.Flow

interface OutcomesRepository {
    /**
     * Emits one Failure, Success or ApiSuccess and then completes.
     */
    fun getOutcomeSuggestions(assessmentId: String): Flow<Any?>
}
