package life.league.server.remote

import annotations.Endpoint
import annotations.HeaderParam
import annotations.QueryParam
import life.league.networking.callback.Outcome

interface LeagueSDKConfigurationApi {
    /**
     * The path is relative to the base URL fixed when the client is built. Arguments are passed by
     * position in this order.
     */
    @Endpoint("v1/sdk-configs")
    suspend fun getConfiguration(
        @HeaderParam("X-League-Client-Id") clientId: String,
        @HeaderParam("Accept-Language") locale: String,
        @QueryParam("sdkVersion") sdkVersion: String,
        @QueryParam("appVersion") appVersion: String,
        @QueryParam("osVersion") osVersion: String,
        @QueryParam("buildNumber") buildNumber: String,
        @QueryParam("platform") platform: String
    ): Outcome<ConfigResponseModel>
}
