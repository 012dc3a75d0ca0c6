/*
 * Builds a "get_user_feature_flags" request with info.version "1.0" and returns it as a cold Flow.
 * Nothing is sent until a collector starts. Each collection builds and sends a new request.
 */
package life.league.core.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.logging.CoreLogger
import life.league.core.model.FeatureFlagsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONException
import org.json.JSONObject

private const val TAG: String = "LeagueAPI_FeatureFlag"

/**
 * Requests the user's feature flags and emits the server response.
 * A [Failure] is emitted first if the request JSON could not be built.
 */
fun API.getUserFeatureFlag(): Flow<Outcome<FeatureFlagsResponse>> {
    return flow {
        val jsonRequest = JSONObject()

        try {
            jsonRequest.put("message_type", "get_user_feature_flags")
            val info = JSONObject()
            info.put("version", "1.0")
            jsonRequest.put("info", info)
        } catch (j: JSONException) {
            CoreLogger.e(TAG, "Failed getUserFeatureFlag", j)
            val failure = Failure("Error building JSON in getUserFeatureFlag: ${j.message}", throwable = j)
            emit(failure)
        }

        // This runs after the try block whether or not it failed, so the server outcome is always
        // the last thing emitted.
        emit(sendAndReceiveData<FeatureFlagsResponse>(jsonRequest))
    }
}
