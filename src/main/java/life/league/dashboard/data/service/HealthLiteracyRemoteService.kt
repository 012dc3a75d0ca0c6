/*
 * Retrofit call that fetches health literacy content for one data type, which is put into the
 * request path.
 */
package life.league.dashboard.data.service

import retrofit2.http.GET
import retrofit2.http.Path

import life.league.dashboard.data.model.HealthLiteracyResponse
import life.league.networking.callback.Outcome

interface HealthLiteracyRemoteService {
    @GET("/v1/health-literacy/{type}")
    suspend fun getHealthLiteracy(@Path("type") dataType: String): Outcome<HealthLiteracyResponse>
}
