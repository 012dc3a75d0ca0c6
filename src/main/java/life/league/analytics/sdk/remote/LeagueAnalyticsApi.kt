/*
 * Retrofit endpoint that POSTs a batch body to /v1/analytics-events with the client id header,
 * returning an Outcome with no payload.
 */
package life.league.analytics.sdk.remote

import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LeagueAnalyticsApi {
    @POST("/v1/analytics-events")
    suspend fun sendAnalyticsEvent(
        @Body body: AnalyticsEventBodyRequest,
        @Header("X-League-Client-Id") clientId: String,
    ): Outcome<Unit>
}
