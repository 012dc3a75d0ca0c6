/*
 * Lets callers fetch history by invoking the use case like a function, passing the page value
 * straight to the repository.
 */
package life.league.healthjourney.history.domain.usecase

import life.league.healthjourney.history.domain.model.History
import life.league.healthjourney.history.domain.repository.HistoryRepository
import life.league.networking.callback.Outcome

class FetchHistoryUseCase(private val repository: HistoryRepository) {

    /**
     * When page is omitted, null is passed on.
     */
    suspend operator fun invoke(
        page: String? = null,
    ): Outcome<History> =
        repository.getUserHealthJourneyHistory(
            page = page,
        )
}
