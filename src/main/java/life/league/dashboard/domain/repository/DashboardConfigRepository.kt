/*
 * Reads the dashboard config as a domain DashboardConfig but writes it from the data-layer
 * DashboardConfigRequest. Both calls are Flows, and the update emits only Unit.
 */
package life.league.dashboard.domain.repository

import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.domain.model.DashboardConfig
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface DashboardConfigRepository {
    fun getDashboardConfig(): Flow<Outcome<DashboardConfig>>
    fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest): Flow<Outcome<Unit>>
}
