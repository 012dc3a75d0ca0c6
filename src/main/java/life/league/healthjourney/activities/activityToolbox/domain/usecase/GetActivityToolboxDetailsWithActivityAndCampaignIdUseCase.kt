/*
 * Forwards the activity id, campaign id and enrolment flag to the repository unchanged and returns
 * its Outcome as is, so any failure reaches the caller untouched.
 */
package life.league.healthjourney.activities.activityToolbox.domain.usecase

import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.networking.callback.Outcome

class GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase(
    private val activitiesRepository: ActivityToolboxRepository
) {
    /**
     * The flag defaults to true, but it is nullable, so a caller that passes null explicitly sends
     * null to the repository rather than the default.
     */
    suspend operator fun invoke(activityId: String, campaignId: String, enrolUser: Boolean? = true): Outcome<ActivityToolboxDetails> =
        activitiesRepository.getHealthJourneyActivityToolbox(
            activityId,
            campaignId,
            enrolUser
        )
}
