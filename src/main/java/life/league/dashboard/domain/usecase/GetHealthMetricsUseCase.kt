/*
 * Delegates a paged health metrics request to the repository, and the interval defaults to INSTANT
 * when callers omit it.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository

class GetHealthMetricsUseCase(private val insightsRepository: InsightsRepository) {
    operator fun invoke(interval: Interval = Interval.INSTANT, dataType: String, pageSize: Int, from: String?) =
        insightsRepository.getHealthMetrics(interval, dataType, pageSize, from)
}
