/*
 * Turns an HTTP error body into a RequestError by parsing it as ObservabilityApiError JSON and
 * using its message as the description.
 */
@file:JvmName("ObservabilityApiErrorKt")

package life.league.sentry.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import life.league.networking.RequestError
import okhttp3.ResponseBody

/**
 * Converter to transform network response into [RequestError]
 */
@OptIn(ExperimentalStdlibApi::class)
val requestErrorConverter: (Moshi, ResponseBody) -> RequestError? = { moshi: Moshi, responseBody: ResponseBody ->
  val observabilityApiError = moshi.adapter<ObservabilityApiError>()
    .fromJson(responseBody.string())
  if (observabilityApiError != null) {
    // The error field is always the fixed label; only the description depends on the body.
    RequestError(
      error = "ObservabilityApiError",
      description = observabilityApiError.message,
    )
  } else {
    null
  }
}
