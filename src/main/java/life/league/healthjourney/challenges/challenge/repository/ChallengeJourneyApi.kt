package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.request.GetUserHealthActivitiesForCampaignRequest

interface ChallengeJourneyApi {
    /**
     * The flow's element type is not declared, so collectors get untyped values.
     */
    fun getUserHealthActivitiesForCampaign(requestParams: GetUserHealthActivitiesForCampaignRequest): Flow<*>
}
