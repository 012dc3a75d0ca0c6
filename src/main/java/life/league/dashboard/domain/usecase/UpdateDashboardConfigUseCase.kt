/*
 * Sends the chosen metric units to the dashboard config repository and returns whatever the
 * repository returns. Each MetricsUnit is wrapped as a UnitsResponse holding its type and unit,
 * inside the request body.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.data.model.DashboardConfigRequestBody
import life.league.dashboard.data.model.UnitsResponse
import life.league.dashboard.domain.model.MetricsUnit
import life.league.dashboard.domain.repository.DashboardConfigRepository

class UpdateDashboardConfigUseCase(
    private val dashboardConfigRepository: DashboardConfigRepository
) {
    operator fun invoke(units: List<MetricsUnit>) =
        dashboardConfigRepository.updateDashboardConfig(
            DashboardConfigRequest(
                dashboardConfigRequestBody = DashboardConfigRequestBody(
                    units = units.map { UnitsResponse(it.unitType, it.unit) }
                )
            )
        )
}
