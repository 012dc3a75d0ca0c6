package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.presentation.weeklyLineGraphInfo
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
 * Only tabData is set on the view state; the metric goes in through metricDetailsViewData instead
 * of state.metric, so the tab view is previewed apart from the screen's loading state.
 */
@ComponentPreviews
@Composable
private fun metricDetailsTabViewPreview() {

    // metricDataSourceList is empty here, unlike the screen preview's single SELF_REPORTED source,
    // so this renders the tab with no data sources listed. MetricUIData also takes two trailing
    // nulls here.
    MetricDetailsTabView(
        viewState = MetricDetailViewState(
            tabData = listOf(
                TabDetail(Interval.WEEKLY, R.string.dashboard_about_data_tab1, null, "Page 1", 0),
                TabDetail(Interval.MONTHLY, R.string.dashboard_about_data_tab2, null, "Page 1", 0)
            ),
        ),
        metricDetailsViewData = MetricDetailsViewMode.Legacy(
            data = MetricUIData(
                titleString = "Weight",
                hasFullMetricDetailData = true,
                metricGraphInfo = MetricGraphInfo(
                    graphAverages = GenesisAverageList(
                        listOf(
                            GenesisAverage(measurements = listOf(GenesisMeasurement(value = "12", unit = "Km")))
                        )
                    ),
                    graphInfo = weeklyLineGraphInfo,
                    graphType = GraphType.LINE,
                    measureDate = ""
                ),
                metricLatestReading = MetricLatestReading(
                    measureTime = "6:00am",
                    metricReading = listOf(
                        MetricReading(
                            measurements = listOf(GenesisMeasurement(value = "2000", unit = "Steps")),
                        )
                    ),
                ),
                metricDataSourceList = emptyList(),
                null,
                null
            )
        ),
        metricType = "Weight",
        onTitleChange = {},
        onScreenActionClick = {},
    )
}
