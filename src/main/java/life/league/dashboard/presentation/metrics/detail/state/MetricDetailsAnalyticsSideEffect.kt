/*
 * Turns metric detail actions into analytics events, reading the metric id and other fields from
 * each action. Only the tab change also reads the current state. It never calls sendAction, so it
 * adds tracking without altering the action flow.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.dashboard.analytics.addMetricDataClickedInEmptyMetricDetailScreen
import life.league.dashboard.analytics.clicksMetricsBackwardDateNavigation
import life.league.dashboard.analytics.clicksMetricsForwardDateNavigation
import life.league.dashboard.analytics.clicksOnTabOnMetricDetailScreen
import life.league.dashboard.analytics.clicksViewAllDataFromMetricDetailsScreen
import life.league.dashboard.analytics.connectDeviceClickedInEmptyMetricDetailScreen
import life.league.dashboard.analytics.healthLiteracyCardClick
import life.league.dashboard.analytics.healthLiteracyModalLoaded
import life.league.dashboard.analytics.suggestedHealthProgramClick
import life.league.dashboard.analytics.viewAboutDataTypeScreen

/**
 * stringProvider is used only to resolve a tab's title into text for the tab event.
 */
class MetricDetailsAnalyticsSideEffect(
  private val analyticsTracker: AnalyticsTracker,
  private val stringProvider: StringProvider,
) : SideEffect<MetricDetailViewState, MetricDetailViewAction> {
  override suspend fun invoke(
    sendAction: (MetricDetailViewAction) -> Unit,
    state: MetricDetailViewState,
    action: MetricDetailViewAction,
  ) {
    // Actions with no branch here fall into the empty else and send nothing.
    when (action) {
      is MetricDetailViewAction.LoadedHealthMetricData -> {
        // Logged only when isInitialCall is set, so later loads of the same data record no extra
        // screen view.
        if (action.isInitialCall) {
          // The second argument is true when the data holds no metric data, false when it does,
          // and null when metricUIData itself is null.
          analyticsTracker.viewAboutDataTypeScreen(
            action.metricId,
            action.metricUIData?.let { it.hasMetricData.not() }
          )
        }
      }
      is MetricDetailViewAction.AddDataClicked -> {
        analyticsTracker.addMetricDataClickedInEmptyMetricDetailScreen(
          action.metricConfigId,
          action.isEmptyState
        )
      }
      is MetricDetailViewAction.ConnectDeviceClicked -> {
        analyticsTracker.connectDeviceClickedInEmptyMetricDetailScreen(action.metricId)
      }
      is MetricDetailViewAction.PageChange -> {
        // The title comes from state.selectedTab, not from the action, so it names whichever tab
        // the passed state holds. selectedTab must be a valid index into tabDetailList, and an
        // empty list throws here.
        analyticsTracker.clicksOnTabOnMetricDetailScreen(
          action.metricId,
          stringProvider.getString(state.tabDetailList[state.selectedTab].tabTitle)
        )
      }
      is MetricDetailViewAction.PreviousClicked -> {
        analyticsTracker.clicksMetricsBackwardDateNavigation(action.metricId)
      }
      is MetricDetailViewAction.NextClicked -> {
        analyticsTracker.clicksMetricsForwardDateNavigation(action.metricId)
      }
      is MetricDetailViewAction.ViewAllDataClicked -> {
        analyticsTracker.clicksViewAllDataFromMetricDetailsScreen(action.metricId)
      }
      is MetricDetailViewAction.HealthLiteracyCardClicked -> {
        analyticsTracker.healthLiteracyCardClick(action.metricId)
      }
      is MetricDetailViewAction.HealthLiteracyModalLoaded -> {
        analyticsTracker.healthLiteracyModalLoaded(action.metricId)
      }
      is MetricDetailViewAction.ProgramClicked -> {
        // Sends the action's title and index together with the program's name and id.
        analyticsTracker.suggestedHealthProgramClick(
          action.metricId,
          action.title,
          action.index,
          action.program.name,
          action.program.programId
        )
      }
      else -> {}
    }
  }
}
