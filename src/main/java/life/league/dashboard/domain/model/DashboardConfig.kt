/*
 * Groups the list of metric units with the list of unit options available to the dashboard.
 */
package life.league.dashboard.domain.model

data class DashboardConfig(
    val units: List<MetricsUnit>,
    val unitOptions: List<UnitOption>
)
