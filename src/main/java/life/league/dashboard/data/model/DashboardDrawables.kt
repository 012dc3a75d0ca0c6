package life.league.dashboard.data.model

import life.league.dashboard.R

/**
 * Drawable resources used by the dashboard. Each one has a default and can be overridden.
 */
data class DashboardDrawables(
    val activity: Int = R.drawable.ic_dashboard_activity,
    val bloodGlucose: Int = R.drawable.ic_dashboard_blood_glucose,
    val distance: Int = R.drawable.ic_dashboard_distance,
    val heartRate: Int = R.drawable.ic_dashboard_heart_rate,
    val mindfulMinutes: Int = R.drawable.ic_dashboard_mindful_minutes,
    val sleep: Int = R.drawable.ic_dashboard_sleep,
    val weight: Int = R.drawable.ic_dashboard_weight,
    val body: Int = R.drawable.ic_dashboard_body,
    val chevronRight: Int = R.drawable.ic_dashboard_chevron_right,
    val close: Int = R.drawable.ic_dashboard_close_icon,
    val ellipsis: Int = R.drawable.ic_dashboard_ellipsis,
    val info: Int = R.drawable.ic_dashboard_info,
    val insightsEmptyState: Int = R.drawable.ic_dashboard_insights_empty_state,
    val emptyDataPlaceholder: Int = R.drawable.ic_dashboard_no_data_empty_state,
    val healthPlan: Int = life.league.genesis.core.theme.R.drawable.league_genesis_core_ic_check_badge,
    val noDataSource: Int = life.league.genesis.core.theme.R.drawable.league_genesis_core_ic_alert,
)
