/*
 * Fetches custom bar-graph widget data over the socket API and exposes each request as a cold Flow
 * that emits exactly one Outcome. Both public methods delegate to a shared suspend helper. The
 * helper turns the params map into a JSON socket message, sends it, and suspends until a callback
 * resumes it with a Failure or a Success. On success, the response model is mapped to its domain
 * widget; failures are logged and passed through unchanged. No request is sent until the Flow is
 * collected, and cancelling the collector cancels the in-flight request.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.dashboard.data.mapper.toCustomHorizontalBarGraphWidget
import life.league.dashboard.data.mapper.toCustomVerticalStackBarGraphWidget
import life.league.dashboard.data.model.CustomHorizontalBarGraphWidgetResponse
import life.league.dashboard.data.model.CustomVerticalStackBarGraphWidgetResponse
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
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
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class MasonryGetCustomWidgetDataSourceImpl(
  private val api: API,
  private val stringProvider: StringProvider
): MasonryGetCustomWidgetDataSource {

  override fun <T> getCustomHorizontalBarGraphData(
    messageType: String,
    params: Map<String, T>
  ): Flow<Outcome<CustomHorizontalBarGraphWidget>> {
    return flow {
      // The type arguments tell the helper which response model to parse into. The messageType
      // must yield that model for parsing to succeed.
      when(val outcome = requestOutcome<CustomHorizontalBarGraphWidgetResponse, T>(messageType, params)) {
        is Failure -> {
          Log.e(TAG, "Unable to get custom horizontal bar graph data", null, true)
          emit(outcome)
        }
        is Success -> {
          // The messageType must yield a CustomHorizontalBarGraphWidgetResponse, or parsing
          // fails.
          emit(
            Success(
              outcome.response
                .toCustomHorizontalBarGraphWidget(stringProvider)
            )
          )
        }
      }
    }
  }

  override fun <T> getCustomVerticalStackBarGraphData(
    messageType: String,
    params: Map<String, T>
  ): Flow<Outcome<CustomVerticalStackBarGraphWidget>> {
    return flow {
      when(val outcome = requestOutcome<CustomVerticalStackBarGraphWidgetResponse, T>(messageType, params)) {
        is Failure -> {
          Log.e(TAG, "Unable to get custom vertical stack bar graph data for params $params", null, true)
          emit(outcome)
        }
        is Success -> {
          // Unlike the horizontal mapper, this mapper takes no StringProvider.
          emit(
            Success(
              outcome.response
                .toCustomVerticalStackBarGraphWidget()
            )
          )
        }
      }
    }
  }

  /**
   * The function is inline with a reified R so that each call site builds the anonymous
   * RequestCallback for its own concrete response type.
   */
  private suspend inline fun <reified R : Any, T> requestOutcome(
    messageType: String,
    params: Map<String, T>
  ): Outcome<R> {
    // The params become the message payload, so an empty map sends an empty JSON object.
    val json: JSONObject = JSONObject(params)
    return try {
      val message: JSONObject = MessageUtil.createSocketMessage(messageType, json)
      suspendCancellableCoroutine { continuation ->
        val requestCallback = object : RequestCallback<R>(true) {

          // This holds the raw JSON from onJsonSuccess so that onSuccess can attach it to the
          // result.
          var jsonResponse: JSONObject? = null

          override fun onFailure(errorResponse: String?) {
            // A null error body becomes a Failure with an empty message.
            val failure = Failure(errorResponse ?: "")
            // Resuming an already-resumed continuation throws. The exception is logged here so it
            // is not propagated back into the socket callback.
            try {
              continuation.resume(failure)
            } catch (e: Exception) {
              api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                e,
                true,
              )
            }
          }

          override fun onJsonSuccess(
            jsonAdapter: JsonAdapter,
            jsonObject: JSONObject,
            logger: Logger
          ) {
            // The raw JSON is stored before delegating to super, so it is already set if the base
            // handler goes on to call onSuccess.
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
          }

          override fun onSuccess(response: R) {
            // When raw JSON was captured, ApiSuccess carries it alongside the parsed response.
            // Otherwise the result is a plain Success.
            val success = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
            try {
              continuation.resume(success)
            } catch (e: Exception) {
              api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                e,
                true,
              )
            }
          }
        }

        val cancellable = api.sendAndReceiveDataCancellable(
          message,
          null,
          true,
          requestCallback,
          false
        )

        // If the coroutine is cancelled, for example because the Flow collector stops, the socket
        // request is cancelled too.
        continuation.invokeOnCancellation {
          cancellable.cancel()
        }
      }
    } catch (e: CancellationException) {
      // Cancellation is recorded as a breadcrumb and then rethrown, so structured cancellation
      // still reaches the caller.
      api.log.breadcrumb(
        level = BreadcrumbLevel.WARNING,
        category = "API-Websocket",
        message = "API.sendAndReceiveData cancelled - $messageType: ${e.message}"
      )
      throw e
    } catch (e: Exception) {
      // Any other exception, such as one thrown while building the message, becomes a Failure. The
      // Flow then emits an outcome instead of throwing.
      val errorMessage = "API.sendAndReceiveData failed for '$messageType'"
      api.log.e("API", errorMessage, e)
      Failure("$errorMessage: ${e.message}", throwable = e)
    }
  }

  companion object {
    /**
     * The tag is used by the Log.e calls in both public methods.
     */
    private const val TAG = "MasonryGetCustomWidgetDataSourceImpl"
  }
}
