/*
 * Forwards a user challenge id, the activity statuses to include and an optional count to the
 * journey repository, with count defaulting to null.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.ChallengeJourneyRepository

class FetchChallengeActivitiesUseCase(
    private val repository: ChallengeJourneyRepository
) {
    operator fun invoke(userChallengeId: String, activityStatuses: List<String>, count: Int? = null) =
        repository.getUserHealthActivitiesForCampaign(userChallengeId, activityStatuses, count)
}
