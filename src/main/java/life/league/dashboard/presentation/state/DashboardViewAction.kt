/*
 * Actions for the dashboard store: a load request and the loaded flag.
 */
package life.league.dashboard.presentation.state

sealed class DashboardViewAction {
    object LoadDashboardContent : DashboardViewAction()
    data class  UpdateDashboardContent(val isDynamicContent: Boolean) : DashboardViewAction()
}
