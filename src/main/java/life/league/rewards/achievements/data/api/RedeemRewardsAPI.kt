/*
 * Exposes three socket requests (reward levels, the league balance and redeeming points) as flows
 * that each yield one Outcome. Each method builds a request object, turns it into JSON with the
 * API's adapter and wraps it in a socket message. Inside a callbackFlow it then sends that message
 * through sendAndReceiveData, with a callback that emits one result and closes the channel. The
 * callback keeps the raw JSONObject from onJsonSuccess, so onSuccess can emit ApiSuccess holding
 * both the parsed response and that JSON. If building the socket message throws, the method logs
 * the error and returns a flow of a single Failure instead.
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
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import life.league.rewards.achievements.data.api.RedeemRewardsApiInterface.GetLeagueBalance
import life.league.rewards.achievements.data.api.RedeemRewardsApiInterface.GetRewardLevels
import life.league.rewards.achievements.data.api.RedeemRewardsApiInterface.RedeemLeaguePoints
import life.league.rewards.achievements.data.model.LeagueBalanceResponse
import life.league.rewards.achievements.data.model.RewardsLevelsResponse

import org.json.JSONObject

/**
 * Holds only the API, whose JSON adapter, socket sending and log are used by every method.
 */
class RedeemRewardsAPI(
    private val api: API
) {
    fun fetchRewardLevels(): Flow<Outcome<RewardsLevelsResponse>> {
        val request = GetRewardLevels()
        val messageType = request.messageType
        // Serialization sits outside the try, so an exception here reaches the caller directly
        // instead of becoming a Failure flow.
        val json = api.jsonAdapter.toJSONObject(GetRewardLevels::class.java, request)
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)

            // callbackFlow is cold, so nothing is sent until the flow is collected, and each new
            // collection sends the request again.
            callbackFlow {
                api.sendAndReceiveData(socketMessage, null, true, object : RequestCallback<RewardsLevelsResponse>(true) {
                    // A new callback object, and so a fresh jsonResponse, is created for each
                    // collection, so one collection's JSON never carries over to another.
                    private var jsonResponse:  JSONObject? = null
                    override fun onFailure(errorResponse: String?) {
                        // A null error text becomes an empty message, and closing the channel
                        // right after lets the collector complete after this single item.
                        trySend(Failure(errorResponse ?: ""))
                        channel.close()
                    }

                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonObject: JSONObject,
                        logger: Logger
                    ) {
                        jsonResponse = jsonObject
                        // The JSON is stored before the super call, so it is already set if the
                        // base class goes on to call onSuccess.
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(response: RewardsLevelsResponse) {
                        // If onJsonSuccess ran first, this yields ApiSuccess(response, json); if
                        // jsonResponse is still null, it falls back to Success(response).
                        val success =  jsonResponse?.let {
                            ApiSuccess(response, it)
                        } ?: Success(response)

                        trySend(success)
                        channel.close()
                    }
                })
                // awaitClose keeps the producer suspended until the callback closes the channel or
                // the collector cancels; callbackFlow throws an IllegalStateException if its block
                // returns without it.
                awaitClose()
            }

        } catch (e: Exception) {
            val message = "Failed $messageType"
            api.log.e("API", message, e)
            // For example, a failing message of type X gives "Failed X: <exception message>", with
            // the exception itself attached as throwable.
            flow { emit(Failure("$message: ${e.message}", throwable = e)) }
        }
    }


    /**
     * Uses the same send-and-capture pattern as fetchRewardLevels, but for a GetLeagueBalance
     * request.
     */
    fun getLeagueBalance(): Flow<Outcome<LeagueBalanceResponse>> {
        val request = GetLeagueBalance()
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(GetLeagueBalance::class.java, request)
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)

            callbackFlow {
                api.sendAndReceiveData(socketMessage, null, true, object : RequestCallback<LeagueBalanceResponse>(true) {
                    private var jsonResponse:  JSONObject? = null
                    override fun onFailure(errorResponse: String?) {
                        trySend(Failure(errorResponse ?: ""))
                        channel.close()
                    }

                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonObject: JSONObject,
                        logger: Logger
                    ) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(response: LeagueBalanceResponse) {
                        val success =  jsonResponse?.let {
                            ApiSuccess(response, it)
                        } ?: Success(response)

                        trySend(success)
                        channel.close()
                    }
                })
                awaitClose()
            }

        } catch (e: Exception) {
            val message = "Failed $messageType"
            api.log.e("API", message, e)
            flow { emit(Failure("$message: ${e.message}", throwable = e)) }
        }
    }
    /**
     * The redeem result is typed as LeagueBalanceResponse, the same type getLeagueBalance returns.
     */
    fun redeemRewards(redeemablePoints: Long): Flow<Outcome<LeagueBalanceResponse>> {
        // redeemablePoints goes into the request unchanged, so zero or negative values are not
        // checked here.
        val request = RedeemLeaguePoints(redeemablePoints)
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(RedeemLeaguePoints::class.java, request)
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)

            callbackFlow {
                api.sendAndReceiveData(socketMessage, null, true, object : RequestCallback<LeagueBalanceResponse>(true) {
                    private var jsonResponse:  JSONObject? = null
                    override fun onFailure(errorResponse: String?) {
                        trySend(Failure(errorResponse ?: ""))
                        channel.close()
                    }

                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonObject: JSONObject,
                        logger: Logger
                    ) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(response: LeagueBalanceResponse) {
                        val success =  jsonResponse?.let {
                            ApiSuccess(response, it)
                        } ?: Success(response)

                        trySend(success)
                        // Closing here ends the flow after its one result, as in the other two
                        // methods.
                        channel.close()
                    }
                })
                awaitClose()
            }

        } catch (e: Exception) {
            val message = "Failed $messageType"
            api.log.e("API", message, e)
            // As in the other methods, an error raised while building the socket message reaches
            // collectors only as this single Failure.
            flow { emit(Failure("$message: ${e.message}", throwable = e)) }
        }
    }
}
