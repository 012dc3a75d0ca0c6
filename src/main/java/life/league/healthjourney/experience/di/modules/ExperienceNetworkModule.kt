/*
 * Builds the network objects for the experience feature from one LeagueCommonServices instance.
 * The achievement and campaign data sources are lambdas with the same flow: they turn a request
 * type and a string map into a socket message, send it through the shared socket API as a
 * cancellable call, and suspend until the request callback resumes the coroutine with an Outcome.
 * Cancelling the coroutine cancels the socket call, and a thrown error becomes a Failure value.
 * The other public methods hand out the shared API, or a programs API built over it.
 */
package life.league.healthjourney.experience.di.modules

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.experience.data.datasources.AchievementNetworkDataSource
import life.league.healthjourney.experience.data.datasources.CampaignNetworkDataSource
import life.league.healthjourney.experience.data.models.response.AchievementMasonryResponse
import life.league.healthjourney.experience.data.models.response.CampaignsMasonryResponse
import life.league.healthjourney.programs.api.DefaultHealthProgramsAPI
import life.league.healthjourney.programs.api.HealthProgramsAPI
import life.league.healthjourney.programs.api.HealthProgramsDataSource
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.networking.utils.RestAPIUtils
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONObject

class ExperienceNetworkModule(private val leagueCommonServices: LeagueCommonServices) {

    fun provideAchievementNetworkDataSource(): AchievementNetworkDataSource =
        AchievementNetworkDataSource { requestType: String, args: Map<String, String> ->
            val context = leagueCommonServices.api
            // Each map entry becomes a string-valued JSON field, so a value that is a number or a
            // flag still reaches the server as text.
            val arguments = JSONObject(args)

            try {
                // If building the message throws, the generic catch below turns it into a Failure
                // with code 0 instead of letting it propagate.
                val message = MessageUtil.createSocketMessage(requestType, arguments)

                // The coroutine stays suspended until onFailure or onSuccess calls resume. Each
                // resume is wrapped in try/catch, so an exception from resume inside the callback
                // is logged with the message's message_type and is not thrown back into the socket
                // layer.
                suspendCancellableCoroutine<Outcome<AchievementMasonryResponse>> { continuation ->
                    val call = context.sendAndReceiveDataCancellable(
                        message,
                        null,
                        true,
                        object : RequestCallback<AchievementMasonryResponse>(true) {
                            // This state belongs to this one request's callback object. It stays
                            // null unless onJsonSuccess runs before onSuccess.
                            var jsonResponse: JSONObject? = null

                            override fun onFailure(errorResponse: String?) {
                                // A null error text becomes an empty Failure message.
                                val failure = Failure(errorResponse.orEmpty())
                                try {
                                    continuation.resume(failure)
                                } catch (e: Exception) {
                                    context.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.getString("message_type")}", e, true)
                                }
                            }
                            // The raw JSON is stored before delegating to super, so it is already
                            // set if super's handling goes on to call onSuccess.
                            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                jsonResponse = jsonObject
                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }
                            override fun onSuccess(response: AchievementMasonryResponse) {
                                val jsonResponse = this.jsonResponse
                                // If onJsonSuccess stored {"items":[]} first, the caller gets
                                // ApiSuccess carrying both the parsed response and that object. If
                                // it did not, the caller gets a plain Success.
                                val success = when {
                                    jsonResponse != null -> ApiSuccess(response, jsonResponse)
                                    else -> Success(response)
                                }

                                try {
                                    continuation.resume(success)
                                } catch (e: Exception) {
                                    context.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.getString("message_type")}", e, true)
                                }
                            }
                        },
                        false
                    )
                    // When the awaiting coroutine is cancelled, the pending socket call is
                    // cancelled too, so no response is processed for a caller that has gone.
                    continuation.invokeOnCancellation { call.cancel() }
                }
            } catch (e: CancellationException) {
                val cancelMessage = "API.sendAndReceiveData cancelled - $requestType: ${e.message}"
                context.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", cancelMessage)
                Failure(cancelMessage)
                throw(e)
            } catch (e: Exception) {
                val failMessage = "API.sendAndReceiveData failed for '$requestType'"
                context.log.e("API", failMessage, e)
                Failure("$failMessage: ${e.message}", 0, null, emptyList(), e)
            }
        }


    /**
     * A new instance is built on every call, over the shared socket API.
     */
    fun provideHealthProgramApi(): HealthProgramsAPI {
        // Going through provideAPI means this programs API talks over the same socket connection
        // as the data sources in this module.
        return DefaultHealthProgramsAPI(
            api = provideAPI(),
        )
    }

    private fun provideHealthProgramsDataSource(): HealthProgramsDataSource {
        return RestAPIUtils.createJsonApiRestInstance(
            leagueCommonServices.environmentUtils.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    /**
     * Follows the same message, suspend, callback and cancellation flow as the achievement data
     * source, but decodes a CampaignsMasonryResponse. A change to one of the two copies is not
     * picked up by the other.
     */
    fun provideHealthProgramNetworkDataSource(): CampaignNetworkDataSource =
        CampaignNetworkDataSource { requestType: String, args: Map<String, String> ->
            val context = leagueCommonServices.api
            val arguments = JSONObject(args)

            try {
                val message = MessageUtil.createSocketMessage(requestType, arguments)

                suspendCancellableCoroutine<Outcome<CampaignsMasonryResponse>> { continuation ->
                    val call = context.sendAndReceiveDataCancellable(
                        message,
                        null,
                        true,
                        object : RequestCallback<CampaignsMasonryResponse>(true) {
                            var jsonResponse: JSONObject? = null

                            override fun onFailure(errorResponse: String?) {
                                val failure = Failure(errorResponse.orEmpty())
                                try {
                                    continuation.resume(failure)
                                } catch (e: Exception) {
                                    context.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.getString("message_type")}", e, true)
                                }
                            }
                            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                                jsonResponse = jsonObject
                                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                            }
                            override fun onSuccess(response: CampaignsMasonryResponse) {
                                val jsonResponse = this.jsonResponse
                                val success = when {
                                    jsonResponse != null -> ApiSuccess(response, jsonResponse)
                                    else -> Success(response)
                                }

                                try {
                                    continuation.resume(success)
                                } catch (e: Exception) {
                                    context.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.getString("message_type")}", e, true)
                                }
                            }
                        },
                        false
                    )
                    // Cancelling the caller's coroutine drops the in-flight campaign request in
                    // the same way.
                    continuation.invokeOnCancellation { call.cancel() }
                }
            } catch (e: CancellationException) {
                val cancelMessage = "API.sendAndReceiveData cancelled - $requestType: ${e.message}"
                context.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", cancelMessage)
                Failure(cancelMessage)
                throw(e)
            } catch (e: Exception) {
                val failMessage = "API.sendAndReceiveData failed for '$requestType'"
                context.log.e("API", failMessage, e)
                Failure("$failMessage: ${e.message}", 0, null, emptyList(), e)
            }
        }

    /**
     * Returns the single API held by the common services, not a new one, so every caller shares
     * its connection.
     */
    fun provideAPI(): API {
        return leagueCommonServices.api
    }
}
