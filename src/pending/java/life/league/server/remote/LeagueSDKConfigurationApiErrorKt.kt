package life.league.server.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import http.ResponseBody
import life.league.networking.RequestError

/**
 * Turns an error body into a RequestError; a body of JSON null yields null.
 */
internal val requestErrorConverter = {
        moshi: Moshi, responseBody: ResponseBody ->
    val jsonAdapter = moshi.adapter<LeagueSDKConfigurationApiError>()
    val apiError = jsonAdapter.fromJson(responseBody.string())
    apiError?.let {
        RequestError("LeagueSDKConfigurationApiError", it.message)
    }
}
