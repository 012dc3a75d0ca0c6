package life.league.healthjourney.campaignoverview.data.repository

import life.league.healthjourney.campaignoverview.data.api.CampaignOverviewService
import life.league.healthjourney.campaignoverview.data.models.ChallengeData
import life.league.healthjourney.campaignoverview.data.models.ChallengeEnrollRequest
import life.league.healthjourney.campaignoverview.data.models.ProgramEnrollRequest
import life.league.healthjourney.campaignoverview.data.models.ProgramEnrollRequestData
import life.league.healthjourney.campaignoverview.domain.repository.CampaignOverviewRepository
import life.league.networking.callback.Outcome

/**
 * Thin adapter over CampaignOverviewService: each method builds the request and returns the
 * service's Outcome unchanged, with no retry or error mapping here.
 */
class CampaignOverviewRepositoryImpl(private val campaignOverviewService: CampaignOverviewService) : CampaignOverviewRepository {

    override suspend fun enrollIntoChallenge(campaignId: String): Outcome<Unit> {
        // The campaignId is sent as the challenge, and the status is always "enrolled". Challenges
        // and programs use different request bodies.
        val enrollForm = ChallengeEnrollRequest(
            ChallengeData(
                enrollmentStatus = "enrolled",
                challengeId = campaignId
            )
        )
        return campaignOverviewService.enrolIntoChallenge(enrollForm)
    }

    override suspend fun unenrollFromChallenge(campaignId: String): Outcome<Unit> {
        // Unenrolling sends the bare campaignId, with no request body to build.
        return campaignOverviewService.unenrollFromChallenge(campaignId)
    }

    override suspend fun enrollIntoProgram(campaignId: String): Outcome<Unit> {
        // A program enrollment carries only the campaign id and has no status field, unlike a
        // challenge enrollment.
        val enrollForm = ProgramEnrollRequest(
            data = ProgramEnrollRequestData(
                campaignId = campaignId
            )
        )
        return campaignOverviewService.enrolIntoProgram(enrollForm)
    }

    override suspend fun unenrollFromProgram(campaignId: String): Outcome<Unit> {
        return campaignOverviewService.unenrollFromProgram(campaignId)
    }

}
