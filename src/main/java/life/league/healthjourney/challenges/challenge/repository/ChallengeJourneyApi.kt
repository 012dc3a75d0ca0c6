/*
 * Declares the API that loads a user's health activities for a campaign from a request object,
 * returning a Flow of outcomes that wrap the parsed activities response.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.request.GetUserHealthActivitiesForCampaignRequest
import life.league.healthjourney.challenges.challenge.repository.response.HealthJourneyItemsResponse
import life.league.networking.callback.Outcome

interface ChallengeJourneyApi {
    /**
     * Each response arrives as an Outcome of the parsed activities response.
     */
    fun getUserHealthActivitiesForCampaign(requestParams: GetUserHealthActivitiesForCampaignRequest): Flow<Outcome<HealthJourneyItemsResponse>>
}
