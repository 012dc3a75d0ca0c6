/*
 * Forwards reading and updating of the dashboard configuration to the injected config source,
 * without changing requests or results.
 */
package life.league.dashboard.data.repository

import life.league.dashboard.data.datasource.DashboardConfigSource
import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.domain.repository.DashboardConfigRepository

class DashboardConfigRepositoryImpl constructor(
  private val dashboardConfigSource: DashboardConfigSource
) : DashboardConfigRepository {

  override fun getDashboardConfig() =
      dashboardConfigSource.getDashboardConfig()

  /**
   * The request object is handed over unchanged, and the return type is whatever the source
   * returns.
   */
  override fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest) =
      dashboardConfigSource.updateDashboardConfig(dashboardConfig)
}
