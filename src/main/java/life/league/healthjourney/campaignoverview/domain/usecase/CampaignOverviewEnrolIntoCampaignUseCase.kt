/*
 * Enrols into a campaign by sending its id to the repository's challenge or program enrolment
 * call, chosen by campaign type.
 */
package life.league.healthjourney.campaignoverview.domain.usecase

import life.league.healthjourney.campaignoverview.domain.model.CampaignType
import life.league.healthjourney.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.networking.callback.Outcome

class CampaignOverviewEnrolIntoCampaignUseCase(
    private val campaignOverviewRepository: CampaignOverviewRepository
) {
    suspend operator fun invoke(
        campaignId: String,
        campaignType: CampaignType
    ): Outcome<Unit> {
        // Only CHALLENGE reaches the challenge endpoint; OPTIN, SUGGESTED and UNKNOWN all go to
        // enrollIntoProgram.
        return if (campaignType == CampaignType.CHALLENGE) {
            campaignOverviewRepository.enrollIntoChallenge(campaignId)
        } else {
            campaignOverviewRepository.enrollIntoProgram(campaignId)
        }
    }
}
