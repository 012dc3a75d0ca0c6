/*
 * Passes the list of health-metric models straight to the repository in one suspending call and
 * returns its Outcome unchanged.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.model.CreateHealthMetricsModel
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.callback.Outcome

class CreateHealthMetricsUseCase constructor(
    private val insightsRepository: InsightsRepository,
) {
    suspend operator fun invoke(models: List<CreateHealthMetricsModel>): Outcome<Unit> {
        return insightsRepository.createHealthMetrics(models)
    }
}
