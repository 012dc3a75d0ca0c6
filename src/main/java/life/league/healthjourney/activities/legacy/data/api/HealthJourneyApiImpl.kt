/*
 * Implements HealthJourneyApi by turning each call into a request message sent through the
 * injected API. Completing, dismissing and setting verification progress are suspend calls that
 * each return one Outcome via sendAndReceiveData. Lookups instead return a Flow of Outcomes from
 * sendAndReceiveCachedAndSocketData. The challenge lookup decodes a challenge-specific response
 * and hands that flow to HealthJourneyItemFlow, so callers see the same item detail type as the
 * plain lookup. The class holds no state besides the api it delegates to.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.healthjourney.activities.legacy.data.models.request.ChallengeUserHealthActivityRequest
import life.league.healthjourney.activities.legacy.data.models.request.CompleteUserHealthActivityRequest
import life.league.healthjourney.activities.legacy.data.models.request.DismissUserHealthActivityRequest
import life.league.healthjourney.activities.legacy.data.models.request.GetUserHealthActivityRequest
import life.league.healthjourney.activities.legacy.data.models.request.GetVerifiableActivityProgressRequest
import life.league.healthjourney.activities.legacy.data.models.request.SetUserHealthActivityVerificationProgress
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgress
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgressResponse
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyChallengeItemDetailResponse
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemCompletionResponse
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemDetailResponse
import life.league.healthjourney.activities.legacy.data.models.response.VerifiableActivityProgressDetail
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData
import life.league.networking.socket.actions.sendAndReceiveData

/**
 * Each method builds one request object and delegates to the api, so the call order does not
 * matter.
 */
class HealthJourneyApiImpl(private val api: API) : HealthJourneyApi {

    /**
     * Suspends until the single completion Outcome arrives; the request carries only the user
     * activity id.
     */
    override suspend fun completeHealthJourneyActivity(userHealthActivityId: String): Outcome<HealthJourneyItemCompletionResponse> = api.sendAndReceiveData(CompleteUserHealthActivityRequest(userHealthActivityId))

    /**
     * All three ids are nullable and are passed into the request unchanged. Only id is named, so
     * campaignId and activityId must stay in the request constructor's positional order.
     */
    override fun getHealthJourneyActivityById(
        id: String?,
        campaignId: String?,
        activityId: String?,
    ): Flow<Outcome<HealthJourneyItemDetailResponse>> = api.sendAndReceiveCachedAndSocketData(
        messageRequest = GetUserHealthActivityRequest(
            id = id,
            campaignId,
            activityId
        ),
    )

    override fun getHealthJourneyItemForChallenge(activityId: String?): Flow<Outcome<HealthJourneyItemDetailResponse>> {
        // The declared type on this val is what lets the generic call infer
        // HealthJourneyChallengeItemDetailResponse as the response type to decode.
        val activityFlow: Flow<Outcome<HealthJourneyChallengeItemDetailResponse>> = api.sendAndReceiveCachedAndSocketData(
            messageRequest = ChallengeUserHealthActivityRequest(activityId),
        )
        // HealthJourneyItemFlow receives the challenge response flow and is returned as the
        // interface's Flow of item detail Outcomes. Any conversion from the challenge response is
        // done there, not in this method.
        return HealthJourneyItemFlow(activityFlow)
    }

    override fun getVerifiableActivityProgress(
        id: String,
        version: Int,
    ): Flow<Outcome<VerifiableActivityProgressDetail>> {
        // The explicit type pins the decoded response to VerifiableActivityProgressDetail; version
        // is positional and must stay second.
        val progressFlow: Flow<Outcome<VerifiableActivityProgressDetail>> = api.sendAndReceiveCachedAndSocketData(
            messageRequest = GetVerifiableActivityProgressRequest(id = id, version),
        )
        // The identity map passes every Outcome through unchanged and only wraps the upstream flow
        // in a new Flow.
        return progressFlow.map { outcome -> outcome }
    }

    /**
     * Outcome<Empty> reports success or failure of the dismissal without any response payload.
     */
    override suspend fun removeHealthJourneyActivity(
        userHealthActivityId: String
    ): Outcome<Empty> = api.sendAndReceiveData(
        messageRequest = DismissUserHealthActivityRequest(userHealthActivityId = userHealthActivityId),
    )

    /**
     * The activity id and its progress are sent together in one request, and the decoded response
     * comes back as a single Outcome.
     */
    override suspend fun setUserHealthActivityVerificationProgress(
        userHealthActivityId: String,
        activityVerificationProgress: ActivityVerificationProgress,
    ): Outcome<ActivityVerificationProgressResponse> = api.sendAndReceiveData(
        messageRequest = SetUserHealthActivityVerificationProgress(
            userHealthActivityId = userHealthActivityId,
            activityVerificationProgress = activityVerificationProgress,
        ),
    )
}
