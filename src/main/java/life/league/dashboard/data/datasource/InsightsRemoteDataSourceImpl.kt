/*
 * Adapts calls on InsightsRemoteService into Outcome values for the dashboard domain layer. The
 * three read methods each wrap one service call in a cold Flow. No request is made until the flow
 * is collected, and every collection makes a new call. On success the response is mapped to a
 * domain model; on failure the error is logged and the Failure is emitted as is. The four write
 * methods are suspend functions that build a request body, either inline or through a list mapper,
 * log any error and return the service's Outcome. The injected service is the only state, so
 * callers need no particular call order.
 */
package life.league.dashboard.data.datasource

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.dashboard.DashboardLogger
import life.league.dashboard.data.mapper.toCreateHealthMetricsRequest
import life.league.dashboard.data.mapper.toHealthMetrics
import life.league.dashboard.data.mapper.toInsightListData
import life.league.dashboard.data.mapper.toUpdateHealthMetricsRequest
import life.league.dashboard.data.model.HealthMetricEditRequestBody
import life.league.dashboard.data.model.HealthMetricRequestBody
import life.league.dashboard.data.model.HealthMetricsAddRequest
import life.league.dashboard.data.model.HealthMetricsEditRequest
import life.league.dashboard.data.service.InsightsRemoteService
import life.league.dashboard.domain.model.CreateHealthMetricsModel
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.InsightList
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.UpdateHealthMetricsModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class InsightsRemoteDataSourceImpl(
    private val insightsRemoteService: InsightsRemoteService
) : InsightsRemoteDataSource {

    /**
     * Each flow emits exactly one value: either the mapped Success or the original Failure.
     */
    override fun getAllInsightsList(interval: Interval, dataType: String?, pageSize:Int?,from: String?): Flow<Outcome<InsightList>> {
        return flow {
            val outcome = insightsRemoteService.getInsights(
                interval = interval.name.lowercase(),
                dataType = dataType,
                from = from
            )
            when (outcome) {
                is Success -> {
                    val response = outcome.response
                    // The unit is taken from the response metadata. missingData is the inverse of
                    // meta.isAnyDataAvailable, so it is true when the server reports that no data
                    // exists for the range.
                    emit(Success(
                        InsightList(
                            data = response.toInsightListData(),
                            unit = response.meta.unit,
                            missingData = !response.meta.isAnyDataAvailable
                        )
                    ))
                }
                is Failure -> {
                    // The failure is logged first and then still emitted, so collectors see the
                    // error rather than an empty flow.
                    DashboardLogger.e(TAG, "Unable to get insights list", outcome.throwable)
                    emit(outcome)
                }
            }
        }
    }

    override fun getHealthMetrics(
        interval: Interval,
        dataType: String?,
        pageSize:Int?,
        from: String?
    ): Flow<Outcome<HealthMetrics>> {
        return flow {
            val outcome = insightsRemoteService.getHealthMetrics(
                interval = interval.name.lowercase(),
                dataType = dataType,
                pageSize = pageSize,
                from = from
            )
            when (outcome) {
                is Success -> {
                    // Only the response is mapped; the Success wrapper is rebuilt around the
                    // domain model.
                    emit(Success(outcome.response.toHealthMetrics()))
                }
                is Failure -> {
                    DashboardLogger.e(TAG, "Unable to get health metric list", outcome.throwable)
                    emit(outcome)
                }
            }
        }
    }

    override fun getHealthMetricsV3(
        interval: Interval,
        dataType: String?,
        pageSize:Int?,
        from: String?,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HealthMetrics>> {
        return flow {
            val outcome = insightsRemoteService.getHealthMetricsV3(
                interval = interval.name.lowercase(),
                dataType = dataType,
                pageSize = pageSize,
                from = from,
                additionalHeaders = additionalHeaders.invoke() ?: mapOf()
            )
            when (outcome) {
                is Success -> {
                    emit(Success(outcome.response.toHealthMetrics()))
                }
                is Failure -> {
                    DashboardLogger.e(TAG, "Unable to get health metric v3 list", outcome.throwable)
                    emit(outcome)
                }
            }
        }
    }

    override suspend fun createHealthMetricData(
        metricConfigId: String,
        metricComponentId: String,
        effectiveDateTime: Date,
        value: Map<String, Any>
    ): Outcome<Unit> {
        // The single metric is wrapped under the data field of the add request.
        val request = HealthMetricsAddRequest(
            data = HealthMetricRequestBody(
                metricConfigId = metricConfigId,
                metricComponentId = metricComponentId,
                effectiveDateTime = effectiveDateTime,
                value = value
            )
        )

        // Logging is a side effect on the error path; the Outcome from onError is what the caller
        // receives.
        return insightsRemoteService
            .postHealthMetric(request)
            .onError { outcome ->
                DashboardLogger.e(TAG, "Failed to post health metric data", outcome.throwable)
            }
    }

    override suspend fun createHealthMetrics(models: List<CreateHealthMetricsModel>): Outcome<Unit> {
        // The whole list is turned into one batch request, so all models go out in a single
        // service call.
        val request = models.toCreateHealthMetricsRequest()
        return insightsRemoteService
            .createHealthMetrics(request)
            .onError {
                DashboardLogger.e(TAG, "Failed to create health metrics", it.throwable)
            }
    }


    override suspend fun updateHealthMetricData(
        id: String,
        metricConfigId: String,
        metricComponentId: String,
        value: Map<String, Any>
    ): Outcome<Unit> {
        // The id is sent twice: once as the path argument and once inside the edit body.
        val request = HealthMetricsEditRequest(
            data = HealthMetricEditRequestBody(
                id = id,
                metricConfigId = metricConfigId,
                metricComponentId = metricComponentId,
                value = value
            )
        )

        return insightsRemoteService
            .patchHealthMetric(id, request)
            .onError { outcome ->
                DashboardLogger.e(TAG, "Failed to patch health metric data", outcome.throwable)
            }
    }

    override suspend fun updateHealthMetrics(models: List<UpdateHealthMetricsModel>): Outcome<Unit> {
        // Like the batch create, this sends every model in one update request.
        val request = models.toUpdateHealthMetricsRequest()
        return insightsRemoteService
            .updateHealthMetrics(request)
            .onError {
                DashboardLogger.e(TAG, "Failed to update health metrics ", it.throwable)
            }
    }


    companion object {
        /**
         * One tag is shared by all log calls in this class, so its messages can be filtered
         * together.
         */
        private const val TAG = "InsightsRemoteDataSourceImpl"
    }

}
