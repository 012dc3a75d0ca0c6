package life.league.dashboard.domain.repository

import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.domain.model.DashboardConfig
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow as j_2

interface DashboardConfigRepository {
    fun getDashboardConfig(): j_2<Outcome<DashboardConfig>>
    /**
     * Update takes the data-layer request model, not a domain type.
     */
    fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest): j_2<Outcome<Unit>>
}
