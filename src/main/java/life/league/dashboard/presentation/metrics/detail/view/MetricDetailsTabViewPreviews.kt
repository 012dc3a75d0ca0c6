package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.presentation.getWeeklyLineGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.dashboard.presentation.metrics.detail.state.TabDetail
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/**
 * Only the tab list is set on the view state; the metric goes in through the view mode, so the tab
 * view is previewed apart from the screen's loading state.
 */
@Preview
@Composable
private fun metricDetailsTabViewPreview() {

    // dataSources is empty here, unlike the screen preview's single SELF_REPORTED source, so this
    // renders the tab with no data sources listed. MetricUIData also takes a null add-input config.
    MetricDetailsTabView(
        state = MetricDetailViewState(
            tabDetailList = listOf(
                TabDetail(Interval.WEEKLY, R.string.dashboard_about_data_tab1, "", "Page 1", 0),
                TabDetail(Interval.MONTHLY, R.string.dashboard_about_data_tab2, "", "Page 1", 0)
            ),
        ),
        viewMode = MetricDetailsViewMode.Legacy(
            metricUIData = MetricUIData(
                displayName = "Weight",
                hasMetricData = true,
                metricGraphInfo = MetricGraphInfo(
                    average = GenesisAverageList(
                        listOf(
                            GenesisAverage(measurements = listOf(GenesisMeasurement(value = "12", unit = "Km")))
                        )
                    ),
                    graphInfo = getWeeklyLineGraphInfo(),
                    graphType = GraphType.LINE,
                    graphHighlightText = ""
                ),
                latestReading = MetricLatestReading(
                    formattedDate = "6:00am",
                    readings = listOf(
                        MetricReading(
                            measurements = listOf(GenesisMeasurement(value = "2000", unit = "Steps")),
                        )
                    ),
                ),
                dataSources = emptyList(),
                addInputConfig = null
            )
        ),
        metricId = "Weight",
        onViewAction = {},
        handleDeeplink = {},
    )
}
