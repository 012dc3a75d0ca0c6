package life.league.healthjourney.activities.activityToolbox.data.api

import android.util.MalformedJsonException
import com.squareup.moshi.JsonDataException
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import org.json.JSONException

internal inline fun <T : Any> makeApiRequest(
    defaultError: String = "",
    crossinline apiCall: () -> Outcome<T>
): Outcome<T> {
    // A parse or illegal-argument exception from apiCall becomes a Failure with defaultError; any
    // other exception is rethrown unchanged. A returned Outcome passes through as-is.
    return try {
        apiCall()
    } catch (exception: Exception) {
        when (exception) {
            is MalformedJsonException,
            is JSONException,
            is IllegalArgumentException,
            is JsonDataException -> Failure(errorResponse = defaultError, throwable = exception)

            else -> throw exception
        }
    }
}
