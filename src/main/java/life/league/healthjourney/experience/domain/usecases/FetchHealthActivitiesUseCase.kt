/*
 * Passes a status filter and an optional count limit to the health activity repository, and logs
 * any errors tagged with this class's simple name.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.healthjourney.experience.domain.interfaces.HealthActivityRepository
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class FetchHealthActivitiesUseCase(private val healthActivityRepository: HealthActivityRepository) {
    /**
     * The defaults request only active activities with no limit, because a null count is passed
     * through unchanged.
     */
    operator fun invoke(
        statuses: List<HealthActivity.Status> = listOf(HealthActivity.Status.ACTIVE),
        numOfActivities: Int? = null
    ) = healthActivityRepository.fetchHealthActivities(statuses = statuses, numOfActivities = numOfActivities).logJourneyExperienceErrors(FetchHealthActivitiesUseCase::class.simpleName)

}
