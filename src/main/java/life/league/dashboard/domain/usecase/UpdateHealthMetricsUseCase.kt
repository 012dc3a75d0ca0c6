/*
 * Suspends while passing the whole list of metric updates to the insights repository in one call,
 * and returns its result unchanged.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.model.UpdateHealthMetricsModel
import life.league.dashboard.domain.repository.InsightsRepository

class UpdateHealthMetricsUseCase(
    private val insightsRepository: InsightsRepository
) {
    suspend operator fun invoke(
        models: List<UpdateHealthMetricsModel>
    ) = insightsRepository.updateHealthMetrics(models)
}
