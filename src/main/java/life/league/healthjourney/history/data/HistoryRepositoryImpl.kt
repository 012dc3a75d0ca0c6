/*
 * Loads one page of history. A null page uses the data source's default path, and a non-null page
 * is sent as the URL. Only a successful Outcome is mapped to the domain History.
 */
package life.league.healthjourney.history.data

import life.league.healthjourney.history.domain.model.History
import life.league.healthjourney.history.domain.repository.HistoryRepository
import life.league.networking.callback.Outcome

class HistoryRepositoryImpl(
  private val historyDataSource: HistoryNetworkDataSource,
) : HistoryRepository {
  override suspend fun getUserHealthJourneyHistory(
    page: String?,
  ): Outcome<History> {
    return (page?.let {
      historyDataSource.getUserHistory(page)
    } ?: historyDataSource.getUserHistory()).mapSuccess { it.toHistory() }
  }
}
