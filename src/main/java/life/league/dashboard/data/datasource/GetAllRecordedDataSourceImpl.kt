/*
 * Wraps the insights remote service in three cold flows, one per API version, each emitting the
 * result of a single service call. A success is rewrapped around its response. A failure is logged
 * and then passed on unchanged. V2 and V3 page by switching from a first-page query to a call that
 * sends only the next-page token.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.dashboard.DashboardLogger
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.data.service.InsightsRemoteService
import life.league.dashboard.domain.model.Interval
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllRecordedDataSourceImpl(private val insightsRemoteService: InsightsRemoteService) :
    GetAllRecordedDataSource {

    override fun getAllRecordedDataV1(
        interval: Interval,
        dataType: String?,
        from: String?
    ): Flow<Outcome<InsightListResponse>> {
        // Nothing runs until the flow is collected, and each new collector repeats the request.
        return flow {
            // The interval is sent as its enum constant name in lowercase, while dataType and from
            // are passed through as given, null included.
            when (val insightListOutcome = insightsRemoteService.getInsights(
                interval = interval.name.lowercase(),
                dataType = dataType,
                from = from
            )) {
                is Success -> emit(Success(insightListOutcome.response))
                is Failure -> {
                    // The failure is logged with its throwable and emitted as is, so collectors
                    // get the original error as a value rather than as a thrown exception.
                    DashboardLogger.e(TAG, "Unable to get insights list", insightListOutcome.throwable)
                    emit(insightListOutcome)
                }
            }
        }
    }

    override fun getAllRecordedDataV2(metricId: String?, nextPage: String?): Flow<Outcome<HealthMetricsResponse>> {
        return flow {
            // A null, empty or whitespace-only token means the first page, queried by lowercased
            // category and metricId. Any other value is sent alone as the next-page token, so
            // metricId plays no part in that call.
            val insightListOutcome = if (nextPage.isNullOrBlank()) {
                insightsRemoteService.getHealthMetrics("ALL".lowercase(), metricId)
            } else {
                insightsRemoteService.getHealthMetrics(nextPage)
            }

            when (insightListOutcome) {
                is Success -> emit(Success(insightListOutcome.response))
                is Failure -> {
                    DashboardLogger.e(TAG, "Unable to get health metrics", insightListOutcome.throwable)
                    emit(insightListOutcome)
                }
            }
        }
    }

    override fun getAllRecordedDataV3(
        metricId: String?,
        nextPage: String?,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HealthMetricsResponseV3>> {
        return flow {
            // additionalHeaders is invoked at collection time, not when the flow is built, so each
            // collection reads current headers. A null map becomes an empty one.
            val insightListOutcome = if (nextPage.isNullOrBlank()) {
                insightsRemoteService.getHealthMetricsV3(
                    "ALL".lowercase(),
                    metricId,
                    additionalHeaders = additionalHeaders() ?: emptyMap()
                )
            } else {
                insightsRemoteService.getHealthMetricsV3(
                    nextPage,
                    additionalHeaders() ?: emptyMap()
                )
            }
            when (insightListOutcome) {
                is Success -> emit(Success(insightListOutcome.response))
                is Failure -> {
                    DashboardLogger.e(TAG, "Unable to get health metrics", insightListOutcome.throwable)
                    emit(insightListOutcome)
                }
            }
        }
    }

    private companion object {
        const val TAG = "GetAllRecordedDataSourceImpl"
    }
}
