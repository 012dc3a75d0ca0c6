/*
 * Retrofit definition of the SDK config fetch: one GET whose two headers carry the client id and
 * locale, and whose other five arguments become query parameters.
 */
package life.league.server.remote

import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LeagueSDKConfigurationApi {
    /**
     * The relative path is resolved against the Retrofit base URL.
     */
    @GET("v1/sdk-configs")
    suspend fun getConfiguration(
        @Header("X-League-Client-Id") clientId: String,
        @Header("Accept-Language") locale: String,
        @Query("sdkVersion") sdkVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("osVersion") osVersion: String,
        @Query("buildNumber") buildNumber: String,
        @Query("platform") platform: String
    ): Outcome<ConfigResponseModel>
}
