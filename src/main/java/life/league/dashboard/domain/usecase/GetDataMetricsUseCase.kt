/*
 * Forwards a request for all insights of one data type to the repository's getAllInsights
 * unchanged, with the interval, page size and optional from value.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository

class GetDataMetricsUseCase(private val insightsRepository: InsightsRepository) {
    operator fun invoke(interval: Interval, dataType: String, pageSize: Int, from: String?) =
        insightsRepository.getAllInsights(interval, dataType, pageSize, from)
}
