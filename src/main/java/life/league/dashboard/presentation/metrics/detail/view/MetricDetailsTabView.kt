/*
 * Renders the metric details tab area, choosing its content from the MetricDetailsViewMode and
 * always following it with the call-to-action buttons. In Legacy mode a tab row shows the selected
 * tab's paginator and graph (or a loading indicator), plus an optional today reading. In Masonry2
 * mode a Masonry2 screen is shown instead. In FullMasonry2 mode the content area is empty. User
 * input leaves only as MetricDetailViewAction values through onViewAction, or as deeplink strings
 * through handleDeeplink, so tab, page and loading state all come back in through
 * MetricDetailViewState.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.dashboard.R
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Headers
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Screen
import life.league.dashboard.presentation.aboutdatatype.component.GraphPaginatorRowView
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsMasonry2Data
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.dashboard.presentation.metrics.detail.state.TabDetail
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/*
CTA Buttons: "Add Data" and "View all data".
Nothing is shown in FullMasonry2 mode or when there is no metric UI data.
In Masonry2 mode "Add Data" is only shown when the metric already has data.
 */
@Composable
private fun MetricCTAView(
    state: MetricDetailViewState,
    metricId: String,
    mode: MetricDetailsViewMode,
    onViewAction: (MetricDetailViewAction) -> Unit
) {
    // The early returns happen before the Column, so a skipped CTA area adds no padding or spacing
    // either.
    val metricUIData = when(mode) {
        is MetricDetailsViewMode.Legacy -> { mode.metricUIData }
        is MetricDetailsViewMode.Masonry2 -> { mode.masonry2Data.metricUIData }
        is MetricDetailsViewMode.FullMasonry2 -> return
    } ?: return

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
        // The FullMasonry2 branch is never reached, because of the return above. Example: Masonry2
        // with self-reporting on but no metric data disables Add Data, while Legacy with
        // self-reporting on enables it either way.
        val isAddDataEnabled = when(mode){
            is MetricDetailsViewMode.Legacy -> { state.isSelfReportedEnabled }
            is MetricDetailsViewMode.Masonry2 -> { state.isSelfReportedEnabled && metricUIData.hasMetricData }
            is MetricDetailsViewMode.FullMasonry2 -> { false }
        }
        val hasMetricData = metricUIData.hasMetricData

        when {
            // A single spacer separates the content above from whichever buttons follow. For
            // example, in Legacy with self-reporting off and data present, the spacer still
            // appears before the lone View all data button.
            isAddDataEnabled || hasMetricData -> {
                OneVerticalSpacer()
            }
        }
        if (isAddDataEnabled){
            // The add-data button needs a non-null text resource, so an enabled flag with no CTA
            // text still leaves the top spacer but shows no button.
            metricUIData.getAddDataCtaText()?.let { cta ->
                GenesisButton(
                    label = stringResource(cta), style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
                        .testTag("metric details add data button"),
                    onClick = {
                        onViewAction(
                            MetricDetailViewAction.AddDataClicked(
                                metricConfigId = metricId,
                                addInputConfig = metricUIData.addInputConfig
                            )
                        )
                    }
                )
                // This spacer sits under the primary button and is added even when no secondary
                // button follows.
                OneVerticalSpacer()
            }
        }
        if (hasMetricData) {

            // The label resource is formatted with the metric's display name.
            GenesisButton(
                label = stringResource(R.string.dashboard_about_data_primary_cta, metricUIData.displayName),
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
                    .testTag("metric details view all data button"),
                style = GenesisButtonStyle.SECONDARY,
                onClick = {onViewAction(MetricDetailViewAction.ViewAllDataClicked(metricId))}
            )
        }
    }
}

@Composable
private fun MetricDetailsMasonry2View(
    data: MetricDetailsMasonry2Data,
    onViewAction: (String) -> Unit,
    modifier: Modifier = Modifier,
){
    // Wraps the additional headers in MetricDetailsMasonry2Headers and passes deeplink strings
    // straight through as handleDeeplink.
    MetricDetailsMasonry2Screen(
        metricType = data.metricType,
        timeZone = data.timeZone,
        metricDetailsMasonry2Headers = MetricDetailsMasonry2Headers(data.additionalHeaders),
        handleDeeplink = onViewAction,
        modifier = modifier
    )
}

/**
 * Centered progress bar spanning full width, tagged for tests while graph data loads.
 */
@Composable
private fun MetricDetailsTabLoadingIndicator(
    modifier: Modifier = Modifier
) = Box(modifier.fillMaxWidth().testTag("metric details tab view content loading"), contentAlignment = Alignment.Center) {
    GenesisCenteredIntermittentProgressBar()
}

@Composable
fun MetricDetailsTabView(
    state: MetricDetailViewState,
    viewMode: MetricDetailsViewMode,
    metricId: String,
    onViewAction: (MetricDetailViewAction) -> Unit,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Content depends on the mode, but MetricCTAView is called for every mode and decides for
    // itself whether anything shows.
    Column(modifier = modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {

        // Content area for metric details
        when(viewMode){
            is MetricDetailsViewMode.Legacy -> {
                // Titles and test tags are built in tabDetailList order, so index i of each list
                // describes the same tab.
                val tabList = state.tabDetailList.map { stringResource(it.tabTitle) }
                val tabTags = state.tabDetailList.map(TabDetail::tabTestTag)
                // The shown page is taken from state.selectedTab, and a tab tap is only reported
                // as PageChange with the index and metricId. The page moves once the state comes
                // back with a new selectedTab.
                GenesisTabView(
                    pageFlow = MutableStateFlow(state.selectedTab),
                    tabs = tabList,
                    tabSelection = {
                        MetricDetailsTabViewContent(
                            state = state,
                            metricId = metricId,
                            mode = viewMode,
                            onViewAction = onViewAction
                        )
                    },
                    onPageChange = { index: Int -> onViewAction(MetricDetailViewAction.PageChange(index, metricId)) },
                    modifier = Modifier.testTag("tab view"),
                    tabTestTags = tabTags,
                )

                // Metric Today View
                viewMode.metricUIData.latestReading?.let {
                    // The today view and its spacer appear only when the legacy UI data has a
                    // latest reading.
                    OneVerticalSpacer()
                    MetricTodayView(it)
                }
            }
            is MetricDetailsViewMode.Masonry2 -> {
                // Masonry2 content gets handleDeeplink rather than onViewAction, so its navigation
                // bypasses MetricDetailViewAction.
                MetricDetailsMasonry2View(
                    data = viewMode.masonry2Data,
                    onViewAction = handleDeeplink,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is MetricDetailsViewMode.FullMasonry2 -> { }
        }

        // CTA View
        MetricCTAView(state, metricId, viewMode, onViewAction)
    }
}

@Composable
private fun MetricDetailsTabViewContent(
    state: MetricDetailViewState,
    metricId: String,
    mode: MetricDetailsViewMode,
    onViewAction: (MetricDetailViewAction) -> Unit
) {
    // Paginator row above a graph for the selected tab; both previous and next report to
    // onViewAction with the metricId.
    Column {
        // Requires selectedTab to be a valid index into tabDetailList, or this lookup throws.
        val pageTitle = state.tabDetailList[state.selectedTab].pageTitle
        // Next is enabled only for negative page positions. For example, -2 is an earlier page, so
        // next is allowed; 0 disables it.
        val isPagePerviousEnabled = state.tabDetailList[state.selectedTab].pagePosition < 0
        GraphPaginatorRowView(
            modifier = Modifier.fillMaxWidth(),
            onBack = { onViewAction(MetricDetailViewAction.PreviousClicked(metricId)) },
            onNext = { onViewAction(MetricDetailViewAction.NextClicked(metricId)) },
            nextEnabled = isPagePerviousEnabled,
            title = pageTitle,
        )
        // Graph
        Crossfade(targetState = state.isLoadingGraphData, label = "Metric Details Graph View") { isLoading ->
            when {
                // Crossfade animates between the loading indicator and the graph whenever
                // isLoadingGraphData flips.
                isLoading -> {
                    // Loading indicator
                    MetricDetailsTabLoadingIndicator()
                }
                else -> {
                    // This content is only composed from the Legacy branch of
                    // MetricDetailsTabView, so the cast holds there. Any other mode would throw
                    // here.
                    val legacyMode = mode as MetricDetailsViewMode.Legacy
                    val uiData = legacyMode.metricUIData
                    MetricDetailsGraphView(uiData.metricGraphInfo)
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMetricDetailsTabView(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}
