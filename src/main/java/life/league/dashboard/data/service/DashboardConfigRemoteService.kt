/*
 * Retrofit declarations for reading and partly updating the health dashboard configuration at one
 * endpoint; both calls suspend and return an Outcome.
 */
package life.league.dashboard.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.data.model.DashboardConfigResponse
import life.league.networking.callback.Outcome

interface DashboardConfigRemoteService {
    @GET("v1/health-dashboard-configs")
    suspend fun getDashboardConfig(): Outcome<DashboardConfigResponse>

    @PATCH("v1/health-dashboard-configs")
    suspend fun updateDashboardConfig(@Body request: DashboardConfigRequest): Outcome<Unit>
}
