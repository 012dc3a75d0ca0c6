/*
 * Turns an error response body into a RequestError labelled "LeagueSDKConfigurationApiError" that
 * carries the server's message.
 */
package life.league.server.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import life.league.networking.RequestError
import okhttp3.ResponseBody

@OptIn(ExperimentalStdlibApi::class)
internal val requestErrorConverter = {
        moshi: Moshi, responseBody: ResponseBody ->
    val jsonAdapter = moshi.adapter<LeagueSDKConfigurationApiError>()
    val apiError = jsonAdapter.fromJson(responseBody.string())
    apiError?.let {
        // A JSON null body makes fromJson return null, so no RequestError is produced.
        RequestError("LeagueSDKConfigurationApiError", it.message)
    }
}
