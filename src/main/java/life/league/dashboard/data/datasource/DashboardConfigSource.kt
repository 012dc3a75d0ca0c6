/*
 * Contract for reading the dashboard configuration and sending updates to it, with each result
 * delivered as an Outcome inside a Flow.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.domain.model.DashboardConfig
import life.league.networking.callback.Outcome

interface DashboardConfigSource {
    fun getDashboardConfig(): Flow<Outcome<DashboardConfig>>

    fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest): Flow<Outcome<Unit>>
}
