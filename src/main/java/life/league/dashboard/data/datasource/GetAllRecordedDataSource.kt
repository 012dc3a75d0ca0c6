/*
 * Contract for three generations of the recorded health data request. V1 is driven by an Interval,
 * and V2 and V3 take a metricId and nextPage. Each method returns a Flow of Outcome with its own
 * response type.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Outcome

interface GetAllRecordedDataSource {

    /**
     * Only interval is required. dataType and from default to null, and those defaults apply to
     * calls made through this interface.
     */
    fun getAllRecordedDataV1(
        interval: Interval,
        dataType: String? = null,
        from: String? = null
    ): Flow<Outcome<InsightListResponse>>

    fun getAllRecordedDataV2(
        metricId: String? = null,
        nextPage: String? = null
    ): Flow<Outcome<HealthMetricsResponse>>

    /**
     * additionalHeaders has no default, so every V3 caller must pass a function, and that function
     * may return null.
     */
    fun getAllRecordedDataV3(
        metricId: String? = null,
        nextPage: String? = null,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HealthMetricsResponseV3>>
}
