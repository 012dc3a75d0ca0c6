/*
 * Implements the health programs calls over an optional socket API. Reads return flows, most
 * through the cached-and-socket send, while the limit info call chooses between that and a
 * live-only flow. Writes are suspend calls that return a single Outcome. Where the wire response
 * differs from the returned model, the flow is mapped with mapSuccess into that model. Every
 * method checks the api first, so a null api yields a Failure carrying NO_API, wrapped in a
 * one-value flow for reads.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfoResponse
import life.league.healthjourney.programs.models.CustomFields
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.healthjourney.programs.models.HealthProgramDetailsResponse
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.models.HealthProgramsCategories
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendAndReceiveFlowData

/**
 * Sends the health programs requests over the socket API. Without an API (no session yet) every
 * call answers with a Failure instead of throwing.
 */
internal class DefaultHealthProgramsAPI(
    private val api: API?,
) : HealthProgramsAPI {

    /**
     * The request class supplies the message name and the type field; the generic argument is the
     * type the response is parsed into.
     */
    override fun getHealthProgramCuratedCarousels(type: String): Flow<Outcome<HealthProgramsCarousels>> =
        api?.sendAndReceiveCachedAndSocketData<HealthProgramsCarousels>(
            HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest(type)
        ) ?: noApi()

    /**
     * The categories message has no fields, so it is built from its name and a null map; the cast
     * gives that null the map type createSocketMessage takes.
     */
    override fun getHealthProgramsCategories(): Flow<Outcome<HealthProgramsCategories>> =
        api?.sendAndReceiveCachedAndSocketData<HealthProgramsCategories>(
            MessageUtil.createSocketMessage(GET_HEALTH_PROGRAM_CATEGORIES, null as Map<String, Any?>?)
        ) ?: noApi()

    override fun getHealthGoalPrograms(categoryId: String?): Flow<Outcome<HealthPrograms>> =
        api?.sendAndReceiveCachedAndSocketData<HealthPrograms>(
            HealthProgramsAPI.GetHealthGoalProgramsRequest(categoryId = categoryId)
        ) ?: noApi()

    override fun getUserHealthGoalPrograms(): Flow<Outcome<HealthPrograms>> =
        api?.sendAndReceiveCachedAndSocketData<HealthPrograms>(
            HealthProgramsAPI.GetUserHealthGoalProgramsRequest()
        ) ?: noApi()

    /**
     * The response is parsed as HealthProgramDetailsResponse and each success is reduced to its
     * healthProgram; the elvis only fires when api is null, since map on a flow always returns a
     * flow.
     */
    override fun getHealthProgramDetails(programId: String): Flow<Outcome<HealthProgramDetails>> =
        api?.sendAndReceiveCachedAndSocketData<HealthProgramDetailsResponse>(
            MessageUtil.createSocketMessage(GET_HEALTH_PROGRAM, mapOf<String, Any?>(PROGRAM_ID to programId))
        )?.map { outcome -> outcome.mapSuccess { it.healthProgram } } ?: noApi()

    /**
     * Reading the property once into a local lets the rest use it without null checks, and a null
     * api returns before any message is built.
     */
    override fun getActiveOptInCampaignLimitInfo(includeCacheData: Boolean): Flow<Outcome<ActiveOptInCampaignLimitInfo>> {
        val api = api ?: return noApi()
        val json = MessageUtil.createSocketMessage(GET_ACTIVE_OPT_IN_CAMPAIGN_LIMIT_INFO, null as Map<String, Any?>?)
        // Without cached data only the live response is emitted.
        val responses: Flow<Outcome<ActiveOptInCampaignLimitInfoResponse>> = if (includeCacheData) {
            api.sendAndReceiveCachedAndSocketData(json)
        } else {
            api.sendAndReceiveFlowData(json)
        }
        // mapSuccess builds the returned model from the response's three limit fields, the same
        // for the cached and the live path.
        return responses.map { outcome ->
            outcome.mapSuccess {
                ActiveOptInCampaignLimitInfo(it.numberOfEnrolledPrograms, it.maxProgramsLimit, it.programLimitModel)
            }
        }
    }

    /**
     * Writes are sent once through sendAndReceiveData; a null api gives Failure(NO_API) directly
     * rather than a flow.
     */
    override suspend fun startHealthGoalProgram(programId: String, customFields: CustomFields?): Outcome<HealthProgramStart> =
        api?.sendAndReceiveData<HealthProgramStart>(
            HealthProgramsAPI.StartHealthGoalProgramRequest(programId = programId, customFields = customFields)
        ) ?: Failure(NO_API)

    override suspend fun dismissSuggestedHealthProgram(programId: String): Outcome<Empty> =
        api?.sendAndReceiveData<Empty>(
            MessageUtil.createSocketMessage(DISMISS_SUGGESTED_HEALTH_PROGRAM, mapOf<String, Any?>(PROGRAM_ID to programId))
        ) ?: Failure(NO_API)

    override suspend fun quitHealthGoalProgram(userProgramId: String): Outcome<Empty> =
        api?.sendAndReceiveData<Empty>(
            HealthProgramsAPI.QuitHealthGoalProgramRequest(userProgramId = userProgramId)
        ) ?: Failure(NO_API)

    /**
     * Each read without an api gets a flow that emits one Failure and completes, so a collector
     * receives an error outcome instead of waiting.
     */
    private fun <T : Any> noApi(): Flow<Outcome<T>> = flowOf(Failure(NO_API))

    /**
     * Message names and the program id key for the requests built with createSocketMessage rather
     * than with a request class.
     */
    private companion object {
        const val NO_API = "The socket API is not available"
        const val PROGRAM_ID = "program_id"
        const val GET_HEALTH_PROGRAM = "get_health_program"
        const val GET_HEALTH_PROGRAM_CATEGORIES = "get_health_program_categories"
        const val GET_ACTIVE_OPT_IN_CAMPAIGN_LIMIT_INFO = "get_active_opt_in_campaign_limit_info"
        const val DISMISS_SUGGESTED_HEALTH_PROGRAM = "dismiss_suggested_health_program"
    }
}
