/*
 * Passes through the repository's standalone activity flow, logging errors under this class's
 * simple name; a null count reaches the repository unchanged.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.healthjourney.experience.domain.interfaces.StandaloneActivityRepository
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

internal class FetchStandaloneActivitiesUseCase(
    private val standaloneActivityRepository: StandaloneActivityRepository
) {

    operator fun invoke(numOfActivities: Int? = null) =
        standaloneActivityRepository.fetchStandaloneActivities(numOfActivities)
            .logJourneyExperienceErrors(FetchStandaloneActivitiesUseCase::class.simpleName)

}
