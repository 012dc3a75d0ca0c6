/*
 * Exposes the insights repository operations by calling the matching InsightsRemoteDataSource
 * method for each one, with no mapping or caching. The read methods return what the source
 * returns. The create and update methods suspend and return Outcome<Unit>.
 */
package life.league.dashboard.data.repository

import java.util.Date
import life.league.dashboard.data.datasource.InsightsRemoteDataSource
import life.league.dashboard.domain.model.CreateHealthMetricsModel
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.UpdateHealthMetricsModel
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

/**
 * Thin pass-through to the remote source. Every argument is forwarded unchanged, and none is
 * checked or defaulted here.
 */
class InsightsRepositoryImpl(
    private val remoteDataSource: InsightsRemoteDataSource,
) : InsightsRepository {

    /**
     * pageSize is accepted here, and a null value is forwarded as it is.
     */
    override fun getHealthMetrics(
        interval: Interval,
        dataType: String?,
        pageSize: Int?,
        from: String?
    ) = remoteDataSource.getHealthMetrics(interval, dataType, pageSize, from)

    /**
     * This is the same call as getHealthMetrics, but it adds additionalHeaders, which is handed to
     * the data source without being called.
     */
    override fun getHealthMetricsV3(
        interval: Interval,
        dataType: String?,
        pageSize: Int?,
        from: String?,
        additionalHeaders: () -> Map<String, String>?
    ) = remoteDataSource.getHealthMetricsV3(interval, dataType, pageSize, from, additionalHeaders)

    /**
     * Suspends until the data source finishes, and the Outcome<Unit> reports only success or
     * failure, with no created record.
     */
    override suspend fun createHealthMetricData(
        metricConfigId: String,
        metricComponentId: String,
        effectiveDateTime: Date,
        value: Map<String, Any>,
    ): Outcome<Unit> = remoteDataSource.createHealthMetricData(metricConfigId, metricComponentId, effectiveDateTime, value)

    override suspend fun updateHealthMetricData(
        id: String,
        metricConfigId: String,
        metricComponentId: String,
        value: Map<String, Any>
    ): Outcome<Unit> = remoteDataSource.updateHealthMetricData(id, metricConfigId, metricComponentId, value)

    /**
     * The data source method that serves this call is named getAllInsightsList.
     */
    override fun getAllInsights(
        interval: Interval,
        dataType: String?,
        pageSize: Int?,
        from: String?
    ) = remoteDataSource.getAllInsightsList(interval, dataType, pageSize, from)

    /**
     * This is the batch form: the whole list goes to the data source in one call, and an empty
     * list is not handled specially here.
     */
    override suspend fun createHealthMetrics(models: List<CreateHealthMetricsModel>): Outcome<Unit> =
        remoteDataSource.createHealthMetrics(models)

    override suspend fun updateHealthMetrics(models: List<UpdateHealthMetricsModel>): Outcome<Unit> =
        remoteDataSource.updateHealthMetrics(models)
}
