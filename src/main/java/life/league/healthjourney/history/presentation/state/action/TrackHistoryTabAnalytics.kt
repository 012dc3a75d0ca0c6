/*
 * Adds analytics-tracking actions for clicked campaign and activity items, each carrying its
 * HistoryAnalyticsData; being HistoryViewAction subtypes, they travel with the screen's other
 * actions.
 */
package life.league.healthjourney.history.presentation.state.action

import life.league.healthjourney.history.analytics.HistoryAnalyticsData

interface TrackHistoryTabAnalytics : HistoryViewAction
{
    data class OnCampaignItemClicked(val item: HistoryAnalyticsData) : TrackHistoryTabAnalytics
    data class OnActivityItemClicked(val item: HistoryAnalyticsData) : TrackHistoryTabAnalytics
}
