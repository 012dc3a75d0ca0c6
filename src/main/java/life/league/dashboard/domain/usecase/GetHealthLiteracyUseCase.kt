/*
 * Fetches health literacy content for one data type id by delegating directly to its repository.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.repository.HealthLiteracyRepository

class GetHealthLiteracyUseCase(private val healthLiteracyRepository: HealthLiteracyRepository) {
    operator fun invoke(dataTypeId: String) = healthLiteracyRepository.getHealthLiteracy(dataTypeId)
}
