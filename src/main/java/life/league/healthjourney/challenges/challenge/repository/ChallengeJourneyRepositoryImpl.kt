/*
 * Builds a request object from the campaign id, activity statuses and optional count, sends it
 * through the journey API, and maps a successful result down to its item list.
 */
package life.league.healthjourney.challenges.challenge.repository

import life.league.core.extension.mapSuccess
import life.league.healthjourney.challenges.challenge.repository.request.GetUserHealthActivitiesForCampaignRequest

internal class ChallengeJourneyRepositoryImpl(
    private val challengeJourneyApi: ChallengeJourneyApi,
) : ChallengeJourneyRepository
{
    override fun getUserHealthActivitiesForCampaign(
        campaignId: String,
        activityStatuses: List<String>,
        count: Int?
    ) = challengeJourneyApi.getUserHealthActivitiesForCampaign(
        requestParams = GetUserHealthActivitiesForCampaignRequest(
            campaignId = campaignId,
            activityStatuses = activityStatuses,
            count = count,
        )
    ).mapSuccess {
        // Callers get just the items, not the response wrapper.
        it.items
    }
}
