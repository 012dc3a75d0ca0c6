package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeActivity
import life.league.networking.callback.Outcome

interface ChallengeJourneyRepository {
    /**
     * Each emission is an Outcome of the campaign activities with the given statuses.
     */
    fun getUserHealthActivitiesForCampaign(
        campaignId: String,
        activityStatuses: List<String>,
        count: Int?,
    ): Flow<Outcome<List<ChallengeActivity>>>
}
