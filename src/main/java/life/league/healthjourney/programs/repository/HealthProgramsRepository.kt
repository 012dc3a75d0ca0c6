/*
 * Declares the program data operations: eight reads that return a Flow of Outcome, and three
 * actions declared as suspend functions that each return a single Outcome.
 */
package life.league.healthjourney.programs.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.models.CustomFields
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.models.HealthProgramsCategories
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface HealthProgramsRepository {
    fun getCuratedHealthProgramsCarouselsForHomeFeed(): Flow<Outcome<HealthProgramsCarousels>>

    fun getCuratedHealthProgramsCarousels(): Flow<Outcome<HealthProgramsCarousels>>

    fun getSuggestedCarousels(): Flow<Outcome<HealthProgramsCarousels>>

    fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>>

    fun getHealthPrograms(categoryId: String?): Flow<Outcome<HealthPrograms>>

    fun getHealthProgramsInProgress(): Flow<Outcome<HealthPrograms>>

    fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>>

    /**
     * A default declared here applies to every implementation, because a Kotlin override cannot
     * redeclare it, so callers that omit the argument pass true.
     */
    fun getActiveOptInCampaignLimitInfo(includeCacheData: Boolean = true): Flow<Outcome<ActiveOptInCampaignLimitInfo>>

    /**
     * customFields defaults to null, so callers may pass only the programId.
     */
    suspend fun addHealthProgramToJourney(programId: String, customFields: CustomFields? = null): Outcome<HealthProgramStart>

    suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Empty>

    suspend fun quitHealthGoalProgram(userProgramId: String): Outcome<Empty>
}
