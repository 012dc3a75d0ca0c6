/*
 * Declares the remote operations for health metrics and insights. Reads return a Flow of Outcome
 * and take an interval plus optional data type, page size and starting point. Writes are suspend
 * calls that report only success or failure as Outcome<Unit>.
 */
package life.league.dashboard.data.datasource

import life.league.dashboard.domain.model.CreateHealthMetricsModel
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.UpdateHealthMetricsModel
import life.league.networking.callback.Outcome
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface InsightsRemoteDataSource {

    fun getHealthMetrics(
        interval: Interval,
        dataType: String? = null,
        pageSize: Int? = null,
        from: String? = null
    ): Flow<Outcome<HealthMetrics>>

    /**
     * additionalHeaders is passed as a function rather than a map. By default it returns null,
     * which is the no-extra-headers case.
     */
    fun getHealthMetricsV3(
        interval: Interval,
        dataType: String? = null,
        pageSize: Int? = null,
        from: String? = null,
        additionalHeaders: () -> Map<String, String>? = { null }
    ): Flow<Outcome<HealthMetrics>>

    fun getAllInsightsList(
        interval: Interval,
        dataType: String? = null,
        pageSize: Int? = null,
        from: String? = null
    ): Flow<Outcome<InsightList>>

    suspend fun createHealthMetrics(
        models: List<CreateHealthMetricsModel>
    ): Outcome<Unit>

    suspend fun updateHealthMetrics(
        models: List<UpdateHealthMetricsModel>
    ): Outcome<Unit>

    /**
     * Creating data takes an effectiveDateTime to place the value in time. Updating identifies an
     * existing record by id instead.
     */
    suspend fun createHealthMetricData(
        metricConfigId: String,
        metricComponentId: String,
        effectiveDateTime: Date,
        value: Map<String, Any>
    ): Outcome<Unit>

    suspend fun updateHealthMetricData(
        id: String,
        metricConfigId: String,
        metricComponentId: String,
        value: Map<String, Any>
    ): Outcome<Unit>
}
