/*
 * Fetches campaigns for a message type and parameter map from the repository, returning the
 * repository's result with errors logged under this class's simple name.
 */
package life.league.healthjourney.experience.domain.usecases

import life.league.healthjourney.experience.domain.interfaces.CampaignRepository
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class FetchCampaignsUseCase(
    private val campaignRepository: CampaignRepository
) {
    operator fun invoke(
        messageType: String,
        params: Map<String,String>
    ) = campaignRepository
        .fetchCampaigns(messageType, params)
        .logJourneyExperienceErrors(
            tag = FetchCampaignsUseCase::class.simpleName
        )
}
