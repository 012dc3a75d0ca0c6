package life.league.healthjourney.activities.legacy.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApi
import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgress
import life.league.healthjourney.activities.legacy.data.models.response.mappers.toDomain
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetailResponse
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.callback.mapSuccess

/**
 * The injected API is the only dependency and the source of every result returned here.
 */
class HealthJourneyRepositoryImpl(
    private val healthJourneyAPI: HealthJourneyApi,
) : HealthJourneyRepository {

    override suspend fun completeActivity(userHealthActivityId: String): Outcome<HealthJourneyItemCompletionScreen> {
        // Only the completionScreen part of the API response is mapped, so any other fields of
        // that response are dropped.
        return healthJourneyAPI.completeHealthJourneyActivity(userHealthActivityId).mapSuccess {
            it.completionScreen.toDomain()
        }
    }

    override fun getHealthJourneyItem(
        itemId: String?,
        campaignId: String?,
        activityId: String?
    ): Flow<Outcome<HealthJourneyItemDetailResponse>> {
        // The three nullable ids are forwarded as given, and the API decides which combination it
        // needs; the mapper is called with the response as its receiver.
        return healthJourneyAPI.getHealthJourneyActivityById(
            itemId,
            campaignId,
            activityId
        ).mapSuccess { toDomain() }
    }

    override fun getHealthJourneyItemForChallenge(
        itemId: String?
    ): Flow<Outcome<HealthJourneyItemDetailResponse>> {
        return healthJourneyAPI.getHealthJourneyItemForChallenge(
            itemId
        ).mapSuccess { toDomain() }
    }

    override fun getVerifiableActivityProgress(
        activityId: String,
        version: Int
    ): Flow<Outcome<VerifiableActivityProgressDetail>> {
        // The version number is forwarded unchanged along with the activity id.
        return healthJourneyAPI.getVerifiableActivityProgress(
            activityId,
            version
        ).mapSuccess { toDomain() }
    }

    override suspend fun removeActivity(userHealthActivityId: String): Outcome<Empty> {
        // The API outcome is returned as is, with no mapping, because Empty carries no payload to
        // convert.
        return healthJourneyAPI.removeHealthJourneyActivity(userHealthActivityId)
    }

    override suspend fun setUserHealthActivityVerificationProgress(
        userHealthActivityId: String,
        activityVerificationProgress: HealthJourneyItemDetail.ActivityVerificationProgress,
    ): Outcome<HealthJourneyItemDetail.ActivityVerificationProgressResponse> {
        // The domain progress is copied into the response-package ActivityVerificationProgress
        // that the API accepts, and only helpfulTipsCompletedStatus and countProgress are sent.
        return healthJourneyAPI.setUserHealthActivityVerificationProgress(
            userHealthActivityId,
            ActivityVerificationProgress(
                activityVerificationProgress.helpfulTipsCompletedStatus,
                activityVerificationProgress.countProgress
            )
        ).mapSuccess { it.toDomain() }
    }
}
