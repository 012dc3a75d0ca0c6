/*
 * Passes a metric id and an optional next-page token to the V2 repository call and returns that
 * flow.
 */
package life.league.dashboard.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Outcome

class GetAllRecordedDataV2UseCase @Inject constructor(
    private val getAllRecordedDataRepository: GetAllRecordedDataRepository
) {
    /**
     * The cast is unchecked, so a wrong element type shows up only where an element is read as
     * HistoricalInsightsModel.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        metricId: String,
        nextPage: String?,
    ): Flow<Outcome<HistoricalInsightsModel>> =
        getAllRecordedDataRepository.getAllRecordedDataV2(metricId, nextPage) as Flow<Outcome<HistoricalInsightsModel>>
}
