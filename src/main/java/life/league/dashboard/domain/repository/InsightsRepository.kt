/*
 * Reads insights and health metrics for an interval, each with an optional data type, page size
 * and start. Writes health metric data either one value at a time or as batches of models. Single
 * creates take an effective date and a value map. Single updates take a record id and no date.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.CreateHealthMetricsModel
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.UpdateHealthMetricsModel
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface InsightsRepository {
    fun getAllInsights(interval: Interval, dataType: String? = null, pageSize: Int? = null, from: String? = null): Flow<Outcome<InsightList>>
    fun getHealthMetrics(interval: Interval, dataType: String? = null, pageSize: Int? = null, from: String? = null): Flow<Outcome<HealthMetrics>>
    /**
     * additionalHeaders defaults to a lambda returning null, so callers can omit it, just as the
     * other optional arguments default to null.
     */
    fun getHealthMetricsV3(interval: Interval, dataType: String? = null, pageSize: Int? = null, from: String? = null, additionalHeaders: () -> Map<String, String>? = { null }): Flow<Outcome<HealthMetrics>>

    /**
     * Writes suspend and return Outcome<Unit>, while the reads above return flows.
     */
    suspend fun createHealthMetricData(metricConfigId: String, metricComponentId: String, effectiveDateTime: Date, value: Map<String, Any>): Outcome<Unit>
    /**
     * Batch form of createHealthMetricData: a list of models yields one Outcome for the whole
     * list.
     */
    suspend fun createHealthMetrics(models: List<CreateHealthMetricsModel>): Outcome<Unit>
    suspend fun updateHealthMetricData(id:String,  metricConfigId: String, metricComponentId: String, value: Map<String, Any>): Outcome<Unit>
    /**
     * Batch form of updateHealthMetricData, likewise returning one Outcome for the whole list.
     */
    suspend fun updateHealthMetrics(models: List<UpdateHealthMetricsModel>): Outcome<Unit>
}
