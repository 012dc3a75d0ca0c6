/*
 * Looks up the health sources for one metric id by delegating directly to its repository.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.repository.HealthSourcesRepository

class GetHealthSourcesUseCase(private val healthSourcesRepository: HealthSourcesRepository) {
    operator fun invoke(metricId: String) = healthSourcesRepository.getHealthSources(metricId)
}
