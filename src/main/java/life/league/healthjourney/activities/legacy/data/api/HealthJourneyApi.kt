/*
 * Declares the network calls behind the legacy activity detail. The suspend calls do a single
 * write: they complete or remove an activity, or save its verification progress. The
 * Flow-returning reads load an activity, a challenge's activity or verification progress. Every
 * result comes wrapped in an Outcome, so callers branch on success or failure as a value.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgress
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgressResponse
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemCompletionResponse
import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemDetailResponse
import life.league.healthjourney.activities.legacy.data.models.response.VerifiableActivityProgressDetail
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface HealthJourneyApi {

    suspend fun completeHealthJourneyActivity(userHealthActivityId: String): Outcome<HealthJourneyItemCompletionResponse>

    /**
     * All three ids are nullable, so a caller may pass only the ones it has.
     */
    fun getHealthJourneyActivityById(
        id: String?,
        campaignId: String?,
        activityId: String?,
    ): Flow<Outcome<HealthJourneyItemDetailResponse>>

    fun getHealthJourneyItemForChallenge(activityId: String?): Flow<Outcome<HealthJourneyItemDetailResponse>>

    fun getVerifiableActivityProgress(
        id: String,
        version: Int,
    ): Flow<Outcome<VerifiableActivityProgressDetail>>

    suspend fun removeHealthJourneyActivity(userHealthActivityId: String): Outcome<Empty>

    /**
     * The payload is the response-model ActivityVerificationProgress, the same type that
     * SetUserHealthActivityVerificationProgress carries.
     */
    suspend fun setUserHealthActivityVerificationProgress(
        userHealthActivityId: String,
        activityVerificationProgress: ActivityVerificationProgress,
    ): Outcome<ActivityVerificationProgressResponse>
}
