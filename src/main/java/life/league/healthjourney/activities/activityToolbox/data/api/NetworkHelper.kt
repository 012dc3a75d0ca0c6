package life.league.healthjourney.activities.activityToolbox.data.api

import android.util.MalformedJsonException
import com.squareup.moshi.JsonDataException
import life.league.networking.callback.Outcome
import org.json.JSONException

internal inline fun <T : Any> makeApiRequest(
    defaultError: String = "",
    crossinline apiCall: () -> Outcome<T>
): Outcome<T> {
    // Every exception from apiCall is rethrown unchanged, so callers must catch errors themselves.
    // A returned Outcome passes through as-is.
    return try {
        apiCall()
    } catch (exception: Exception) {
        when (exception) {
            is MalformedJsonException,
            is JSONException,
            is IllegalArgumentException,
            is JsonDataException -> throw exception

            else -> throw exception
        }
    }
}
