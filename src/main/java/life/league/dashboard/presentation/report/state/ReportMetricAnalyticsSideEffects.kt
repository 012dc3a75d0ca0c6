/*
 * Logs report metric analytics as a side effect of dispatched actions, tagging each event with the
 * metric config id fixed at construction.
 */
package life.league.dashboard.presentation.report.state

import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.SideEffect
import life.league.dashboard.analytics.clicksSubmitButton
import life.league.dashboard.analytics.loadsReportMetricScreen

class ReportMetricAnalyticsSideEffects(
    private val analyticsTracker: AnalyticsTracker,
    private val metricConfigId: String,
) : SideEffect<ReportMetricState, ReportMetricActions> {
    override suspend fun invoke(
        dispatcher: (ReportMetricActions) -> Unit,
        state: ReportMetricState,
        action: ReportMetricActions,
    ) {
        // SetConfig counts as a screen load and Confirm as a submit click; every other action and
        // the state are ignored, and nothing is dispatched back.
        when(action) {
            is ReportMetricActions.SetConfig -> analyticsTracker.loadsReportMetricScreen(metricConfigId)
            is ReportMetricActions.Confirm -> analyticsTracker.clicksSubmitButton(metricConfigId)
            else -> {}
        }
    }
}
