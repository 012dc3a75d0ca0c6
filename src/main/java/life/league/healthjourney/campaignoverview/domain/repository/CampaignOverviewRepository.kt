/*
 * Declares suspending enrol and unenrol calls for challenge and program campaigns, each keyed by a
 * campaign id and returning an Outcome with no payload.
 */
package life.league.healthjourney.campaignoverview.domain.repository

import life.league.networking.callback.Outcome

interface CampaignOverviewRepository {

    suspend fun enrollIntoChallenge(campaignId: String): Outcome<Unit>

    suspend fun enrollIntoProgram(campaignId: String): Outcome<Unit>

    suspend fun unenrollFromChallenge(campaignId: String): Outcome<Unit>

    suspend fun unenrollFromProgram(campaignId: String): Outcome<Unit>
}
