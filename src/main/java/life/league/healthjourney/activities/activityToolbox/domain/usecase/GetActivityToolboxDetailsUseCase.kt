/*
 * Loads an activity toolbox's details by activity id through the repository, without a campaign.
 */
package life.league.healthjourney.activities.activityToolbox.domain.usecase

import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.networking.callback.Outcome

class GetActivityToolboxDetailsUseCase(
    private val activitiesRepository: ActivityToolboxRepository,
) {
    /**
     * Calls the single-argument overload, so no campaign id or enrolUser value is passed and its
     * Outcome is returned unchanged.
     */
    suspend operator fun invoke(activityId: String): Outcome<ActivityToolboxDetails> =
        activitiesRepository.getHealthJourneyActivityToolbox(activityId)
}
