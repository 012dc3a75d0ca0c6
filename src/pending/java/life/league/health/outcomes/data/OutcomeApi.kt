package life.league.health.outcomes.data

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import life.league.health.api.OutcomesApiInterface
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import org.json.JSONObject

class OutcomeApi(
    private val api: API
) {
    fun getOutcome(id: String): Flow<Any?> {
        val request = OutcomesApiInterface.GetOutcome(id)
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(OutcomesApiInterface.GetOutcome::class.java, request)
        // This only catches failures while building the socket message. The callbackFlow body runs
        // later, when the flow is collected.
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow {
                api.sendAndReceiveData(
                    socketMessage, null, true,
                    object : RequestCallback(true) {
                        var jsonResponse: JSONObject? = null

                        // The raw JSON is stored before calling super, so that onSuccess can wrap
                        // it in ApiSuccess if it is reached afterwards.
                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject,
                            logger: Logger
                        ) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onFailure(errorResponse: String?) {
                            // A null error becomes an empty Failure message. Closing after the
                            // send makes the flow end after this one value.
                            trySend(Failure(errorResponse ?: ""))
                            close()
                        }

                        override fun onSuccess(response: Any?) {
                            if (jsonResponse != null) {
                                trySend(ApiSuccess(response, jsonResponse!!))
                            } else {
                                trySend(Success(response))
                            }
                            // Each request emits exactly one value and then completes.
                            close()
                        }
                    }
                )
                // callbackFlow requires awaitClose. This keeps the flow open until a callback
                // closes it, and cancels the producer when the collector stops.
                awaitClose { cancel() }
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            // Errors come back as a single Failure value, not a thrown exception, so callers
            // handle only emitted values.
            flow {
                emit(Failure("Failed $messageType: ${e.message}", cause = e))
            }
        }
    }
}
