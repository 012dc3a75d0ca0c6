/*
 * Implements HealthProgramsRepository by handing each call straight to HealthProgramsAPI and
 * returning its result unchanged, with no mapping of its own. Reads come back as the API's Flow of
 * Outcome, which the caller collects. Adding, dismissing and quitting are suspend calls that each
 * return one Outcome.
 */
package life.league.healthjourney.programs.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.programs.api.HealthProgramsAPI
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.models.CustomFields
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.models.HealthProgramsCategories
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

/**
 * Hands every call to the API; the carousel kinds differ only in the type the server is asked for.
 */
class DefaultHealthProgramsRepository(
    private val healthProgramApi: HealthProgramsAPI,
) : HealthProgramsRepository {

    /**
     * The three carousel getters call the same API method and differ only in the type string they
     * send: home_feed here, and library and suggested below.
     */
    override fun getCuratedHealthProgramsCarouselsForHomeFeed(): Flow<Outcome<HealthProgramsCarousels>> =
        healthProgramApi.getHealthProgramCuratedCarousels(CAROUSEL_TYPE_HOME_FEED)

    override fun getCuratedHealthProgramsCarousels(): Flow<Outcome<HealthProgramsCarousels>> =
        healthProgramApi.getHealthProgramCuratedCarousels(CAROUSEL_TYPE_LIBRARY)

    override fun getSuggestedCarousels(): Flow<Outcome<HealthProgramsCarousels>> =
        healthProgramApi.getHealthProgramCuratedCarousels(CAROUSEL_TYPE_SUGGESTED)

    override fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>> =
        healthProgramApi.getHealthProgramsCategories()

    /**
     * The categoryId is passed on unchanged, including when it is null.
     */
    override fun getHealthPrograms(categoryId: String?): Flow<Outcome<HealthPrograms>> =
        healthProgramApi.getHealthGoalPrograms(categoryId)

    override fun getHealthProgramsInProgress(): Flow<Outcome<HealthPrograms>> =
        healthProgramApi.getUserHealthGoalPrograms()

    override fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>> =
        healthProgramApi.getHealthProgramDetails(programId)

    /**
     * includeCacheData is forwarded as given; its default of true comes from the interface.
     */
    override fun getActiveOptInCampaignLimitInfo(includeCacheData: Boolean): Flow<Outcome<ActiveOptInCampaignLimitInfo>> =
        healthProgramApi.getActiveOptInCampaignLimitInfo(includeCacheData)

    override suspend fun addHealthProgramToJourney(programId: String, customFields: CustomFields?): Outcome<HealthProgramStart> =
        healthProgramApi.startHealthGoalProgram(programId, customFields)

    override suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Empty> =
        healthProgramApi.dismissSuggestedHealthProgram(programId)

    /**
     * This takes userProgramId, unlike add and dismiss, which take programId; each id is passed
     * through as given.
     */
    override suspend fun quitHealthGoalProgram(userProgramId: String): Outcome<Empty> =
        healthProgramApi.quitHealthGoalProgram(userProgramId)

    /**
     * These are the carousel type values sent to the API. They are private, so callers choose a
     * type only through the three getters.
     */
    private companion object {
        const val CAROUSEL_TYPE_HOME_FEED = "home_feed"
        const val CAROUSEL_TYPE_LIBRARY = "library"
        const val CAROUSEL_TYPE_SUGGESTED = "suggested"
    }
}
