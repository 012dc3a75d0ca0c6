/*
 * Retrofit endpoint that fetches app info for one tenant from GET /v2/apps, wrapped in an Outcome.
 */
package life.league.appsandsolutions.appupdates.internal.data

import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AppUpdatesRemoteService {
    @GET("/v2/apps")
    suspend fun getAppInfo(
        @Query("tenantId") tenantId: String,
    ): Outcome<AppInfoApiResponse>
}
