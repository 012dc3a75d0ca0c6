/*
 * Passes the dashboard config request straight to the repository, adding no logic of its own.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.repository.DashboardConfigRepository

class GetDashboardConfigUseCase(private val dashboardConfigRepository: DashboardConfigRepository) {
    operator fun invoke() = dashboardConfigRepository.getDashboardConfig()
}
