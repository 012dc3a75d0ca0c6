/*
 * Contract for loading one page of the user's health journey history as an Outcome.
 */
package life.league.healthjourney.history.domain.repository

import life.league.healthjourney.history.domain.model.History
import life.league.networking.callback.Outcome

interface HistoryRepository {
    suspend fun getUserHealthJourneyHistory(
        page: String?,
    ): Outcome<History>
}
