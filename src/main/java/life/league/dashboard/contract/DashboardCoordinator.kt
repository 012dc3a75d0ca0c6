package life.league.dashboard.contract

/**
 * Bundles the dashboard composable with an optional navigator, which is null by default.
 */
data class DashboardCoordinator(
    val dashboardComposable: DashboardComposable,
    val dashboardNavigator: DashboardNavigator? = null
)
