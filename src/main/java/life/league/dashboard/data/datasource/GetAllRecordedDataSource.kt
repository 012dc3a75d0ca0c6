package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.Interval

interface GetAllRecordedDataSource {

    /**
     * Results are untyped (Any), so collectors must cast what they receive.
     */
    fun getAllRecordedDataV1(
        interval: Interval,
        dataType: String? = null,
        from: String? = null
    ): Flow<Any>

    fun getAllRecordedDataV2(
        metricId: String? = null,
        nextPage: String? = null
    ): Flow<Any>

    fun getAllRecordedDataV3(
        metricId: String? = null,
        nextPage: String? = null,
        additionalHeaders: () -> Map<String, String>
    ): Flow<Any>
}
