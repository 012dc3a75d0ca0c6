package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.repository.request.GetUserHealthActivitiesForCampaignRequest
import life.league.healthjourney.challenges.challenge.repository.response.GetUserHealthActivitiesForCampaignResponse
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData

/**
 * Wraps the socket API for ChallengeJourneyApi. Explicit type arguments fix the request and
 * response types, yet callers still get an untyped Flow<*> and must check each element.
 */
class ChallengeJourneyApiImpl(private val api: API) : ChallengeJourneyApi {
    // Emits the cached response first, if there is one, then the live socket response.
    override fun getUserHealthActivitiesForCampaign(requestParams: GetUserHealthActivitiesForCampaignRequest): Flow<*> =
        api.sendAndReceiveCachedAndSocketData<
            GetUserHealthActivitiesForCampaignRequest,
            GetUserHealthActivitiesForCampaignResponse,
        >(requestParams)
}
