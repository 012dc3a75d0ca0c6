/*
 * Wraps a DashboardMasonryWidget so the provider interface's default method hands it out.
 */
package life.league.dashboard.presentation.widget

data class DashboardMasonryCustomWidgets(override val masonryDashboardWidget: DashboardMasonryWidget) : DashboardMasonryWidgetProvider
