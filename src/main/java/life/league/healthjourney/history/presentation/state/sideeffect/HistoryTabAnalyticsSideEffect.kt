/*
 * Turns history-tab analytics actions into tracker calls: for an action in the
 * TrackHistoryTabAnalytics family, it picks the activity or campaign click variant and hands the
 * action's item to the matching tracking extension on the injected AnalyticsTracker. It dispatches
 * nothing back.
 */
package life.league.healthjourney.history.presentation.state.sideeffect

import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.SideEffect
import life.league.healthjourney.history.analytics.trackHistoryActivityItemClicked
import life.league.healthjourney.history.analytics.trackHistoryCampaignItemClicked
import life.league.healthjourney.history.presentation.state.HistoryViewState
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import life.league.healthjourney.history.presentation.state.action.TrackHistoryTabAnalytics

internal class HistoryTabAnalyticsSideEffect(
  private val analyticsTracker: AnalyticsTracker
) : SideEffect<HistoryViewState, HistoryViewAction> {
  override suspend fun invoke(
    dispatcher: (
      HistoryViewAction
    ) -> Unit,
    currentState: HistoryViewState,
    action: HistoryViewAction
  ) {
    // Actions outside the analytics family return at once, so this effect does nothing for them.
    when (action) {
      is TrackHistoryTabAnalytics -> {
        when (action) {
          is TrackHistoryTabAnalytics.OnActivityItemClicked -> {
            // The item here is the analytics data that HistoryItemDetailSideEffect reads with
            // getAnalyticsData() when it dispatches the click.
            analyticsTracker.trackHistoryActivityItemClicked(action.item)
          }
          is TrackHistoryTabAnalytics.OnCampaignItemClicked -> {
            analyticsTracker.trackHistoryCampaignItemClicked(action.item)
          }
        }
      }
      else -> return
    }
  }
}
