/*
 * Contract for loading health journey items and verifiable activity progress, and for completing,
 * removing and updating the verification progress of a user's activity. Lookups take nullable ids
 * while every mutation needs a non-null userHealthActivityId.
 */
package life.league.healthjourney.activities.legacy.domain.repository

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetailResponse
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail

/**
 * Item lookups return a Flow and take no suspend. Mutations suspend and report their result through
 * Outcome.
 */
interface HealthJourneyRepository {

    /**
     * All three identifiers are nullable; which of them an implementation uses to find the item is
     * up to that implementation.
     */
    fun getHealthJourneyItem(
        itemId: String?,
        campaignId: String?,
        activityId: String?
    ): Flow<Outcome<HealthJourneyItemDetailResponse>>

    /**
     * Takes only an item id, as opposed to the three ids of the general lookup.
     */
    fun getHealthJourneyItemForChallenge(
        itemId: String?
    ): Flow<Outcome<HealthJourneyItemDetailResponse>>

    suspend fun completeActivity(
        userHealthActivityId: String,
    ): Outcome<HealthJourneyItemCompletionScreen>

    suspend fun removeActivity(
        userHealthActivityId: String,
    ): Outcome<Empty>

    suspend fun setUserHealthActivityVerificationProgress(
        userHealthActivityId: String,
        activityVerificationProgress: HealthJourneyItemDetail.ActivityVerificationProgress
    ): Outcome<HealthJourneyItemDetail.ActivityVerificationProgressResponse>

    /**
     * Progress is requested for a specific version of the activity, passed alongside its id.
     */
    fun getVerifiableActivityProgress(
        activityId: String,
        version: Int
    ): Flow<Outcome<VerifiableActivityProgressDetail>>
}
