/*
 * Builds a complete MetricDetailViewState by hand and hands it to MetricDetailsScreen through an
 * inline Store, so the whole detail screen can be previewed on its own. The programs and the
 * health literacy card are wrapped in Loaded. The metric sits in a Legacy view mode, and two tabs,
 * WEEKLY and MONTHLY, complete the state. The screen reads that state from the store's StateFlow.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.state.Store
import life.league.core.observable.Loaded
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.getWeeklyLineGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.dashboard.presentation.metrics.detail.state.TabDetail
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

/**
 * Every section of the state is Loaded, so programs, health literacy, the metric and the tabs all
 * render together in one screen preview. The store only holds that state and drops every action.
 */
@Preview
@Composable
private fun metricDetailsScreenPreview() {
    // Two programs with the distinct ids "1" and "2" give the recommended programs section more
    // than one entry to lay out. The image field is just a plain string here.
    val programs = DataTypePrograms(
        name = "Recommended Programs",
        programs = listOf(
            Program("1", "Program Name", "Description", 100, 3, "someimageurl"),
            Program("2", "Program Name 2", "Description 2", 20, 5, "someimageurl"),
        )
    )
    // HealthLiteracy is built from positional arguments, so these six values must follow its
    // constructor order. The sixth argument is null.
    val literacy = HealthLiteracy(
        "About Distance",
        "Some distance description",
        "Some card description",
        "someimageurl",
        "Card title",
        null
    )
    // The metric uses the Legacy view mode with hasMetricData set to true, so the full detail layout
    // is the one previewed.
    val viewState = MetricDetailViewState(
        dataTypePrograms = Loaded(programs),
        healthLiteracyData = Loaded(literacy),
        viewMode = Loaded(
            MetricDetailsViewMode.Legacy(
                MetricUIData(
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
                        graphHighlightText = "TODAY"
                    ),
                    latestReading = MetricLatestReading(
                        formattedDate = "6:00am",
                        readings = listOf(MetricReading(measurements = listOf(GenesisMeasurement(value = "2000", unit = "Steps")))),
                    ),
                    dataSources = listOf(MetricDataSource.SELF_REPORTED),
                    addInputConfig = null
                )
            )
        ),
        tabDetailList = listOf(
            TabDetail(Interval.WEEKLY, R.string.dashboard_about_data_tab1, "", "Page 1", 0),
            TabDetail(Interval.MONTHLY, R.string.dashboard_about_data_tab2, "", "Page 1", 0)
        )
    )
    // metricId is the lowercase "weight", while the displayed name comes from MetricUIData's
    // "Weight". The deeplink handler does nothing, so deeplinks lead nowhere in the preview.
    MetricDetailsScreen(
        metricId = "weight",
        handleDeeplink = {},
        store = object : Store<MetricDetailViewState, MetricDetailViewAction> {
            // The MutableStateFlow is seeded once with viewState and nothing ever writes to it.
            // Its value therefore stays this loaded state for the whole life of the preview.
            override val state: StateFlow<MetricDetailViewState> = MutableStateFlow(viewState)
            // Because dispatch is a no-op, any screen behaviour that waits for the store to
            // produce a new state after an action cannot be seen here.
            override val dispatch: (MetricDetailViewAction) -> Unit = {}
        },
        drawables = DashboardDrawables(),
    )
}
