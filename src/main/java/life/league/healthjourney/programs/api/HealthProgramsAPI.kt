/*
 * Declares the health programs socket calls and the request bodies some of them send. Reads are
 * exposed as flows and writes as suspend functions returning one Outcome. Each request class is a
 * Moshi-generated JSON body whose MessageRequest argument names the socket message, and its Json
 * annotations set the snake_case field names.
 */
package life.league.healthjourney.programs.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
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
import life.league.networking.socket.MessageRequest

/**
 * The health programs requests of the socket API. Flows emit the cached response first, when
 * there is one, then the live one.
 */
interface HealthProgramsAPI {
    fun getHealthProgramCuratedCarousels(type: String): Flow<Outcome<HealthProgramsCarousels>>

    fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>>

    fun getHealthGoalPrograms(categoryId: String?): Flow<Outcome<HealthPrograms>>

    fun getUserHealthGoalPrograms(): Flow<Outcome<HealthPrograms>>

    fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>>

    /**
     * includeCacheData decides whether a cached response may be emitted before the live one.
     */
    fun getActiveOptInCampaignLimitInfo(includeCacheData: Boolean): Flow<Outcome<ActiveOptInCampaignLimitInfo>>

    suspend fun startHealthGoalProgram(programId: String, customFields: CustomFields?): Outcome<HealthProgramStart>

    suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Empty>

    /**
     * Takes the user's program id, sent as user_program_id, not the program id used by start and
     * dismiss.
     */
    suspend fun quitHealthGoalProgram(userProgramId: String): Outcome<Empty>

    /**
     * version is sent in the body and defaults to 1, as in the other versioned requests.
     */
    @JsonClass(generateAdapter = true)
    data class GetHealthGoalProgramsRequest(
        @Json(name = "category_id")
        val categoryId: String? = null,
        val version: Int = 1,
    ) : MessageRequest("get_health_goal_programs")

    /**
     * type has no default, so every carousels request must name one.
     */
    @JsonClass(generateAdapter = true)
    data class GetHealthProgramCuratedCarouselsRequest(
        val type: String,
    ) : MessageRequest("get_health_program_curated_carousels")

    @JsonClass(generateAdapter = true)
    data class GetUserHealthGoalProgramsRequest(
        val version: Int = 1,
    ) : MessageRequest("get_user_health_goal_programs")

    @JsonClass(generateAdapter = true)
    data class QuitHealthGoalProgramRequest(
        @Json(name = "user_program_id")
        val userProgramId: String,
        val version: Int = 1,
    ) : MessageRequest("quit_health_goal_program")

    /**
     * customFields is sent as campaign_custom_fields and may be null.
     */
    @JsonClass(generateAdapter = true)
    data class StartHealthGoalProgramRequest(
        @Json(name = "program_id")
        val programId: String,
        @Json(name = "campaign_custom_fields")
        val customFields: CustomFields? = null,
        val version: Int = 1,
    ) : MessageRequest("start_health_goal_program")
}
