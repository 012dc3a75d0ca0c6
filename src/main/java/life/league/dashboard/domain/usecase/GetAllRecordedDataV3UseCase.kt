/*
 * Requests V3 recorded data for a metric and page token, and gives the repository a header
 * function that drops headers without a value.
 */
package life.league.dashboard.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Outcome

class GetAllRecordedDataV3UseCase @Inject constructor(
    private val getAllRecordedDataRepository: GetAllRecordedDataRepository
) {
    /**
     * The headers are rebuilt each time the repository calls the lambda, so {a=1, b=null} becomes
     * {a=1}. The cast is unchecked, so a wrong element type shows up only where elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        metricId: String,
        nextPage: String?,
        additionalHeaders: () -> Map<String, String?>
    ): Flow<Outcome<HistoricalInsightsModel>> =
        getAllRecordedDataRepository.getAllRecordedDataV3(metricId, nextPage) {
            // Headers without a value are left out.
            additionalHeaders().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        } as Flow<Outcome<HistoricalInsightsModel>>
}
