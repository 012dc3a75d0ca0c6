@file:JvmName("ObservabilityApiErrorKt")

package life.league.sentry.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import okhttp3.ResponseBody as v0_2
import life.league.networking.RequestError

/**
 * Converter to transform network response into [RequestError]
 */
val requestErrorConverter: (Moshi, v0_2) -> RequestError? = { moshi: Moshi, responseBody: v0_2 ->
  val observabilityApiError = moshi.adapter<ObservabilityApiError>()
    .fromJson(responseBody.f())
  if (observabilityApiError != null) {
    RequestError(
      type = "ObservabilityApiError",
      message = observabilityApiError.message,
    )
  } else {
    // Reached only when the adapter returns null. A missing message throws inside the adapter
    // instead.
    null
  }
}
