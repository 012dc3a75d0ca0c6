/*
 * Fetches all-interval V3 health metrics for a metric config id and reduces each result to that
 * metric's add-data input config. A missing config is turned into a Failure.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import kotlinx.coroutines.flow.map

class GetMetricForReportingUseCase(
    private val insightsRepository: InsightsRepository,
    private val healthMetricsV3additionalHeaders: () -> Map<String, String>
) {
    /**
     * Headers come from the supplier given at construction, whereas the graph use case takes them
     * from its caller on each call.
     */
    operator fun invoke(metricConfigId: String) = insightsRepository.getHealthMetricsV3(Interval.ALL, metricConfigId, additionalHeaders = healthMetricsV3additionalHeaders)
        .map {
            // Failures from the repository pass through unchanged, and only Success results are
            // inspected for a config.
            when (it) {
                is Success -> {
                    val addDataInputConfig = it.invoke().addDataInputConfig
                    if (addDataInputConfig == null) {
                        Failure("Add data input config not found for metricId: $metricConfigId")
                    } else {
                        Success(addDataInputConfig)
                    }
                }
                is Failure -> it
            }
        }
}
