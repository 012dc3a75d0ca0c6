/*
 * Converts the dashboard config response into a DashboardConfig holding unit options and the
 * chosen unit per unit type.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.DashboardConfigResponse
import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.domain.model.MetricsUnit
import life.league.dashboard.domain.model.UnitOption

internal fun DashboardConfigResponse.toDashboardConfig(): DashboardConfig {
    val metricsUnit = mutableListOf<MetricsUnit>()
    val unitOptions = mutableListOf<UnitOption>()
    // The also block only names the nested response as it. Both loops copy entries in their
    // original order into new lists, and duplicates are kept as they are.
    dashboardConfigResponse.also {
        for (option in it.unitOptions) {
            unitOptions.add(UnitOption(option.unitType, option.options))
        }
        for (unit in it.units) {
            metricsUnit.add(MetricsUnit(unit.unitType, unit.unit))
        }
    }
    return DashboardConfig(unitOptions = unitOptions, units = metricsUnit)
}
