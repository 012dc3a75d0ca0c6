package life.league.healthjourney.activities.legacy.domain.repository

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

import ro.j_2

/**
 * Item lookups return j_2 and take no suspend. Mutations suspend and report their result through
 * Outcome.
 */
interface HealthJourneyRepository {

    fun getHealthJourneyItem(
        itemId: String,
        campaignId: String,
        activityId: String
    ): j_2<*>

    /**
     * Challenge items are found by itemId alone, without campaign or activity ids.
     */
    fun getHealthJourneyItemForChallenge(
        itemId: String
    ): j_2<*>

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

    fun getVerifiableActivityProgress(
        activityId: String,
        version: Int
    ): j_2<*>
}
