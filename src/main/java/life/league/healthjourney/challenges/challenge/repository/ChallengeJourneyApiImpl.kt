package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.request.GetUserHealthActivitiesForCampaignRequest
import life.league.healthjourney.challenges.challenge.repository.response.HealthJourneyItemsResponse
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData

/**
 * Wraps the socket API for ChallengeJourneyApi. The explicit type argument fixes the response
 * type, so callers get each response as an Outcome.
 */
class ChallengeJourneyApiImpl(private val api: API) : ChallengeJourneyApi {
    // Emits the cached response first, if there is one, then the live socket response.
    override fun getUserHealthActivitiesForCampaign(requestParams: GetUserHealthActivitiesForCampaignRequest): Flow<Outcome<HealthJourneyItemsResponse>> =
        api.sendAndReceiveCachedAndSocketData<HealthJourneyItemsResponse>(requestParams)
}
