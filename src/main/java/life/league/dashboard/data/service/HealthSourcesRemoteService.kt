/*
 * Retrofit call that lists health sources, filtered by data type through the filter[type] query
 * parameter.
 */
package life.league.dashboard.data.service

import retrofit2.http.GET
import retrofit2.http.Query

import life.league.dashboard.data.model.HealthSourceListResponse
import life.league.networking.callback.Outcome

interface HealthSourcesRemoteService {
    @GET("/v1/health-sources")
    suspend fun getHealthSources(@Query("filter[type]") dataType: String): Outcome<HealthSourceListResponse>
}
