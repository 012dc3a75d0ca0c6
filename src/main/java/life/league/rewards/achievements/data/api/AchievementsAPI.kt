/*
 * Sends achievement requests over the socket API and turns the callback reply into a flow of one
 * Outcome. Each public method hands a request object to request, which serializes it with the
 * API's JSON adapter and wraps it in a socket message straight away; the callbackFlow then sends
 * it on collection. The callback keeps the raw JSON from onJsonSuccess so that onSuccess can emit
 * ApiSuccess with it, or a plain Success when none was seen.
 */
package life.league.rewards.achievements.data.api

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import life.league.rewards.achievements.data.api.AchievementsApiInterface.FetchAchievementInfoOnCompletion
import life.league.rewards.achievements.data.api.AchievementsApiInterface.FetchAchievementsProgress
import life.league.rewards.achievements.data.api.AchievementsApiInterface.FetchAllAchievements
import life.league.rewards.achievements.data.api.AchievementsApiInterface.FetchRecentlyEarnedAchievements
import life.league.rewards.achievements.data.model.AchievementCompletionResponse
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.data.model.RecentAchievementsResponse

import org.json.JSONObject

/**
 * Socket requests of the achievements screens. Each call returns a cold flow that sends its
 * message on collection and emits exactly one outcome.
 */
class AchievementsAPI(
    private val api: API
) {
    fun fetchAllAchievements(): Flow<Outcome<AchievementCompletionResponse>> =
        request(FetchAllAchievements::class.java, FetchAllAchievements())

    fun fetchAchievementInfoOnCompletion(): Flow<Outcome<AchievementCompletionResponse>> =
        request(FetchAchievementInfoOnCompletion::class.java, FetchAchievementInfoOnCompletion())

    fun fetchAchievementsProgress(): Flow<Outcome<MilestoneTrackerResponse>> =
        request(FetchAchievementsProgress::class.java, FetchAchievementsProgress())

    fun fetchRecentlyEarnedAchievements(): Flow<Outcome<RecentAchievementsResponse>> =
        request(FetchRecentlyEarnedAchievements::class.java, FetchRecentlyEarnedAchievements())

    private inline fun <R : MessageRequest, reified T : Any> request(
        requestClass: Class<R>,
        request: R
    ): Flow<Outcome<T>> {
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(requestClass, request)
        // The try covers only socket message creation, and a failure there is logged and returned
        // as a flow that emits one Failure; serialization above runs outside it, so its exceptions
        // reach the caller of the public method.
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)

            callbackFlow {
                api.sendAndReceiveData(socketMessage, null, true, object : RequestCallback<T>(true) {
                    private var jsonResponse: JSONObject? = null
                    override fun onFailure(errorResponse: String?) {
                        // A null error text becomes an empty string; closing right after the send
                        // makes the flow complete after its one outcome.
                        trySend(Failure(errorResponse ?: ""))
                        channel.close()
                    }

                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonObject: JSONObject,
                        logger: Logger
                    ) {
                        // Stored before delegating to super, so onSuccess can attach it when it
                        // runs afterwards.
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(response: T) {
                        val success = jsonResponse?.let {
                            ApiSuccess(response, it)
                        } ?: Success(response)

                        trySend(success)
                        channel.close()
                    }
                })
                // Keeps the producer alive until the callback closes the channel or the collector
                // cancels; callbackFlow fails with IllegalStateException if the block returns
                // without it.
                awaitClose()
            }

        } catch (e: Exception) {
            val message = "Failed $messageType"
            api.log.e("API", message, e)
            // The failure message reads "Failed <messageType>: <exception message>" and carries
            // the exception.
            flow { emit(Failure("$message: ${e.message}", throwable = e)) }
        }
    }
}
