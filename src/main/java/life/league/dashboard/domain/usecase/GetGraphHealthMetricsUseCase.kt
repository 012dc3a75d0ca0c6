/*
 * Loads health metrics for a graph, choosing the repository's V3 call when self-reported data is
 * enabled and plain getHealthMetrics otherwise.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository

class GetGraphHealthMetricsUseCase(private val insightsRepository: InsightsRepository) {
    operator fun invoke(
        interval: Interval = Interval.INSTANT,
        dataType: String,
        from: String?,
        isSelfReportedEnabled: Boolean,
        healthMetricsV3additionalHeaders: () -> Map<String, String>?
    ) =
        if(isSelfReportedEnabled)
            /**
             * Only this branch uses the header supplier, and the repository receives the lambda
             * itself rather than its result.
             */
            insightsRepository.getHealthMetricsV3(interval, dataType, from = from, additionalHeaders = healthMetricsV3additionalHeaders)
        else
            insightsRepository.getHealthMetrics(interval, dataType, from = from)
}
