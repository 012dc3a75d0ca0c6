package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow

interface ChallengeJourneyRepository {
    /**
     * The returned Flow is untyped, so collectors must check each emitted value's type.
     */
    fun getUserHealthActivitiesForCampaign(
        campaignId: String,
        activityStatuses: List<String>,
        count: Int?,
    ): Flow<*>
}
