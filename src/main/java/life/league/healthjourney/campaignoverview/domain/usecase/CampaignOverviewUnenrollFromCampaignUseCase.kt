/*
 * Unenrols from a campaign given its service URL: it takes the id from the URL, then picks the
 * challenge or program unenrol call by campaign type.
 */
package life.league.healthjourney.campaignoverview.domain.usecase

import life.league.healthjourney.campaignoverview.domain.model.CampaignType
import life.league.healthjourney.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.networking.callback.Outcome

class CampaignOverviewUnenrollFromCampaignUseCase(
    private val campaignOverviewRepository: CampaignOverviewRepository
) {
    suspend operator fun invoke(
        serviceUrl: String,
        campaignType: CampaignType
    ): Outcome<Unit> {
        // The id is the last path segment of the service URL
        serviceUrl.substringAfterLast("/", serviceUrl).let {
            // substringAfterLast returns the whole input when there is no slash, so "x/y/42"
            // passes "42" and "42" passes "42", but a trailing slash passes an empty id. Only
            // CHALLENGE uses unenrollFromChallenge.
            return if (campaignType == CampaignType.CHALLENGE) {
                campaignOverviewRepository.unenrollFromChallenge(it)
            } else {
                campaignOverviewRepository.unenrollFromProgram(it)
            }
        }
    }
}
