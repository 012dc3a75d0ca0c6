/*
 * Three variants fetch recorded data into a Flow of HistoricalInsightsModel. V1 filters by
 * interval, with an optional data type and start. V2 and V3 page by an optional metric id and a
 * next-page string.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface GetAllRecordedDataRepository {
    /**
     * mapSource is a caller-supplied function from String to a nullable String.
     */
    fun getAllRecordedDataV1(
        interval: Interval,
        dataType: String? = null,
        from: String? = null,
        mapSource: (String) -> String?
    ): Flow<Outcome<HistoricalInsightsModel>>

    fun getAllRecordedDataV2(
        metricId: String? = null,
        nextPage: String? = null
    ): Flow<Outcome<HistoricalInsightsModel>>
    /**
     * Differs from V2 only by a callback supplying extra headers; that callback may return null.
     */
    fun getAllRecordedDataV3(
        metricId: String? = null,
        nextPage: String? = null,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HistoricalInsightsModel>>
}
