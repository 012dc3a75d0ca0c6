/*
 * Shows the details screen for one metric id, driven by a Store whose state is collected into
 * Compose state and whose actions are dispatched from UI callbacks. The public MetricDetailsScreen
 * collects that state and hands it to the private overload. Each time the lifecycle reaches
 * RESUMED, it also dispatches LoadInitialData together with any reported date taken from the
 * optional view model. The private overload derives the title and the more-options flag from the
 * loaded view mode and wraps everything in a modal bottom sheet for health literacy details.
 * Inside the sheet it shows either the full masonry screen or a scrolling column. That column
 * holds the app bar, the crossfading metric data area (loader, tabs, empty state or error),
 * programs and health literacy sections.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.masonry2.metricdetails.FullMasonryMetricDetailsScreen
import life.league.dashboard.masonry2.metricdetails.MetricDetailsMasonry2Headers
import life.league.dashboard.presentation.getWeeklyLineGraphInfo
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalView
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsView
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyDisclaimerSection
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyView
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode
import life.league.dashboard.presentation.metrics.detail.state.rememberMetricDetailStore
import life.league.dashboard.presentation.shared.MetricReportingResultViewModel
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Top bar with the metric title; the ellipsis icon button is composed only when showActions is
 * true, and MetricDetailsContentView passes the remembered hasMetricData flag for it, so the
 * button is absent until a loaded mode reports metric data.
 */
@Composable
private fun MetricScreenTopAppBar(
    title: String,
    showActions: Boolean,
    onBack: () -> Unit,
    onMore: () -> Unit,
    modifier: Modifier = Modifier,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    GenesisTopAppBar(
        {
            GenesisText(
                text = title,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        },
        modifier,
        false,
        onBack,
        actions = {
            if (showActions) {
                IconButton(
                    onClick = onMore,
                    modifier = Modifier.testTag("More options view")
                ) {
                    GenesisIcon(
                        drawables.ellipsis,
                        contentDescription = stringResource(R.string.dashboard_more_options_title),
                        color = GenesisTheme.colors.onSurface.iconPrimary
                    )
                }
            }
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailsScreen(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * Chooses what to draw from the load status of state.viewMode; every user reaction is forwarded as
 * a MetricDetailViewAction through onViewAction rather than handled here.
 */
@Composable
internal fun MetricsDataContent(
    metricId: String,
    state: MetricDetailViewState,
    onViewAction: (MetricDetailViewAction) -> Unit,
    handleDeeplink: (deeplink: String) -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // The lambda receives the crossfade's target value, and the branches read that instead of
    // state.viewMode, so outgoing content keeps drawing its own state while it fades out.
    Crossfade(targetState = state.viewMode, label = "Metric Details Screen") { metricDataState ->
        when (metricDataState) {
            is Uninitialized, is Loading -> {
                // The loader takes the full window height
                val screenHeight = with(LocalDensity.current) {
                    // containerSize is in pixels and is converted with the current density; for
                    // example 2400 px at density 3 gives an 800 dp tall box, so the spinner sits
                    // mid-window inside the scrolling column.
                    LocalWindowInfo.current.containerSize.height.toDp()
                }
                Box(modifier = Modifier.height(screenHeight), contentAlignment = Alignment.Center) {
                    GenesisCenteredIntermittentProgressBar()
                }
            }
            is Loaded -> {
                // Legacy mode falls back to the empty state when there is no metric data, while
                // Masonry2 always shows the tab view whatever hasMetricData says; FullMasonry2
                // draws nothing here because the private MetricDetailsScreen renders that mode
                // through MetricDetailsMasonryScreen instead of this column.
                when (val data = metricDataState.data) {
                    is MetricDetailsViewMode.Legacy -> {
                        if (data.metricUIData.hasMetricData) {
                            MetricDetailsTabView(
                                state = state,
                                viewMode = data,
                                metricId = metricId,
                                onViewAction = onViewAction,
                                handleDeeplink = handleDeeplink
                            )
                        } else {
                            MetricDetailsScreenEmptyState(
                                metricId = metricId,
                                data = data.metricUIData,
                                state.isSelfReportedEnabled,
                                onViewAction = onViewAction,
                                drawables = drawables
                            )
                        }
                    }
                    is MetricDetailsViewMode.Masonry2 -> {
                        MetricDetailsTabView(
                            state = state,
                            viewMode = data,
                            metricId = metricId,
                            onViewAction = onViewAction,
                            handleDeeplink = handleDeeplink
                        )
                    }
                    is MetricDetailsViewMode.FullMasonry2 -> {

                    }
                }
            }
            is Failed -> {
                // The retry button dispatches LoadMetricData for the same metric id, not
                // LoadInitialData, so it carries no reported date.
                MetricsDetailEmptyAndErrorStateView(
                    title = stringResource(R.string.dashboard_error_title),
                    description = stringResource(R.string.dashboard_error_description),
                    testTag = "About Data Error State",
                    primaryButtonText = stringResource(R.string.dashboard_error_button_text),
                    primaryOnClick = { onViewAction(MetricDetailViewAction.LoadMetricData(metricId)) },
                    drawables = drawables
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailsScreenEmptyState(theme: GDSTheme) {
    // Stacks three empty states for the same metric that differ only in dataSources (none,
    // DEVICES, SELF_REPORTED), so the connect-device and add-data call-to-action texts chosen from
    // the data sources can be compared side by side.
    val metricGraphInfo = MetricGraphInfo(
        average = GenesisAverageList(
            listOf(
                GenesisAverage(
                    measurements = listOf(GenesisMeasurement(value = "12", unit = "Km"))
                )
            )
        ),
        graphInfo = getWeeklyLineGraphInfo(),
        graphType = GraphType.LINE,
        graphHighlightText = "TODAY"
    )
    val emptyDataSources = emptyList<MetricDataSource>()
    val metricLatestReading = MetricLatestReading(
        formattedDate = "",
        readings = emptyList()
    )
    val metricData = MetricUIData(
        "Weight",
        false,
        metricGraphInfo,
        metricLatestReading,
        emptyDataSources,
        null
    )

    // Built directly instead of being read from Dashboard.component.drawables, which every other
    // default in this file uses.
    val drawables = DashboardDrawables()
    GenesisTheme(theme = theme) {
        Column(modifier = Modifier.fillMaxSize()) {
            MetricDetailsScreenEmptyState(
                "weight",
                metricData,
                selfReportEnabled = true,
                onViewAction = { },
                drawables = drawables
            )
            MetricDetailsScreenEmptyState(
                "weight",
                metricData.copy(dataSources = listOf(MetricDataSource.DEVICES)) ,
                selfReportEnabled = true,
                onViewAction = { },
                drawables = drawables
            )
            MetricDetailsScreenEmptyState(
                "weight",
                metricData.copy(dataSources = listOf(MetricDataSource.SELF_REPORTED)) ,
                selfReportEnabled = true,
                onViewAction = { },
                drawables = drawables
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MetricDetailsScreen(
    state: MetricDetailViewState,
    metricId: String,
    drawables: DashboardDrawables,
    onViewAction: (MetricDetailViewAction) -> Unit,
    handleDeeplink: (deeplink: String) -> Unit,
) {
    // With skipHalfExpanded the sheet moves only between hidden and fully expanded, so a single
    // show() opens it completely.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    val aboutDataTitle = stringResource(R.string.dashboard_about_data_title)
    // remember keeps only the first value, so the about-data title holds only until the block
    // below overwrites it during a Loaded composition.
    val title = remember {
        mutableStateOf(aboutDataTitle)
    }

    val hasMetricData = remember {
        mutableStateOf(false)
    }

    // Both values are written during composition on every recomposition while Loaded; in any other
    // state they keep their last values, so a later loading or failed state keeps the previous
    // title. For FullMasonry2, getMetricData returns null, which sets the title to an empty string
    // and hasMetricData to false.
    when (state.viewMode) {
        is Loaded -> {
            val metricData = getMetricData(state.viewMode)
            title.value = metricData?.displayName.orEmpty()
            hasMetricData.value = metricData?.hasMetricData ?: false
        }
        else -> {

        }
    }

    // Enabled only while the sheet is visible, so the first back press hides the sheet and later
    // ones reach the other back handlers; hide() suspends, hence the launch.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetShape = GenesisTheme.shapes.huge.squareBottom(),
        sheetContent = {
            if (state.healthLiteracyData is Loaded) {
                // The sheet body is composed only when the literacy data is loaded and has both a
                // card title and a description; otherwise the sheet has no content.
                val data = (state.healthLiteracyData as Loaded).data
                val cardTitle = data?.cardTitle
                val description = data?.healthLiteracyDescription
                if (cardTitle != null && description != null) {
                    AboutDataTypeModalView(
                        title.value,
                        cardTitle,
                        description,
                        coroutineScope,
                        modalBottomSheetState,
                        Modifier.testTag("health literacy modal view")
                    ) {
                        // The trailing callback passed to AboutDataTypeModalView reports
                        // HealthLiteracyModalLoaded for this metric; when it fires is up to that
                        // view.
                        onViewAction(MetricDetailViewAction.HealthLiteracyModalLoaded(metricId))
                    }
                }
            }
        },
        sheetState = modalBottomSheetState,
        content = {
            if (state.viewMode is Loaded && (state.viewMode as Loaded).data is MetricDetailsViewMode.FullMasonry2) {
                // FullMasonry2 replaces the whole content column, including the top app bar, so
                // the title and more-options logic above are not used in this mode.
                val data = (state.viewMode as Loaded).data as MetricDetailsViewMode.FullMasonry2
                MetricDetailsMasonryScreen(data, handleDeeplink)
            } else {
                MetricDetailsContentView(
                    metricId, hasMetricData.value, state, onViewAction,
                    {
                        // The click is dispatched to the store first and then the sheet is opened
                        // in the remembered scope, since show() is a suspending animation.
                        onViewAction(MetricDetailViewAction.HealthLiteracyCardClicked(metricId))
                        coroutineScope.launch { modalBottomSheetState.show() }
                    },
                    title.value, handleDeeplink, drawables
                )
            }
        },
    )
}

/**
 * Extracts the MetricUIData shared by two modes: Legacy holds it directly, Masonry2 nests it
 * inside masonry2Data, and FullMasonry2 has none, so null is returned.
 */
@Composable
private fun getMetricData(loaded: Loaded<out MetricDetailsViewMode>): MetricUIData? {
    return when (val data = loaded.data) {
        is MetricDetailsViewMode.Legacy ->
            data.metricUIData
        is MetricDetailsViewMode.Masonry2 ->
            data.masonry2Data.metricUIData
        is MetricDetailsViewMode.FullMasonry2 ->
            null
    }
}

@Composable
private fun MetricDetailsContentView(
    metricId: String,
    showSelfReport: Boolean,
    state: MetricDetailViewState,
    onViewAction: (MetricDetailViewAction) -> Unit,
    onHealthLiteracyClick: () -> Unit,
    title: String,
    handleDeeplink: (deeplink: String) -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // The scroll modifier covers the whole column, so the app bar scrolls away with the content
    // rather than staying pinned.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("metric details content view")
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MetricScreenTopAppBar(
            title = title,
            showActions = showSelfReport,
            onBack = {
                onViewAction(MetricDetailViewAction.TopNavigationBackButtonClicked)
            },
            onMore = {
                onViewAction(
                    MetricDetailViewAction.TopNavigationMoreButtonClicked(
                        metricId, title, state.hasMlsData
                    )
                )
            },
            drawables = drawables
        )

        MetricsDataContent(
            metricId = metricId,
            state = state,
            onViewAction = onViewAction,
            handleDeeplink = handleDeeplink,
            drawables = drawables
        )

        OneVerticalSpacer()

        // The programs section appears only when dataTypePrograms is Loaded with non-null data;
        // each click reports the metric id with the program, its title and its index.
        if (state.dataTypePrograms is Loaded) {
            val data = (state.dataTypePrograms as Loaded).data
            data?.let {
                DataTypeProgramsView(
                    it.name,
                    it.programs,
                    Modifier
                        .padding(GenesisTheme.spacing.oneAndHalf)
                        .testTag("metric details programs view"),
                    onProgramClick = { program, title, index ->
                        onViewAction(
                            MetricDetailViewAction.ProgramClicked(
                                metricId,
                                program,
                                title,
                                index
                            )
                        )
                    }
                )
            }
        }

        TwoVerticalSpacer()

        // The literacy card appears only when loaded with non-null data; its click goes to
        // onHealthLiteracyClick, which the caller wires to dispatch the click and open the bottom
        // sheet, and its disclaimer slot adds the disclaimer section followed by a one-and-a-half
        // spacer.
        when (state.healthLiteracyData) {
            is Loaded -> {
                val healthLiteracyData = (state.healthLiteracyData as Loaded).data
                healthLiteracyData?.let {
                    HealthLiteracyView(
                        literacy = it,
                        onHealthLiteracyCardClick = onHealthLiteracyClick,
                        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                        disclaimerContent = {
                            HealthLiteracyDisclaimerSection(
                                disclaimer = healthLiteracyData.disclaimer
                            )

                            OneAndHalfVerticalSpacer()
                        },
                    )
                }
            }
            else -> {
            }
        }
    }
}

/**
 * Passes the config key, metric type and time zone from fullMasonry2Data straight through,
 * wrapping only the additional headers in MetricDetailsMasonry2Headers.
 */
@Composable
private fun MetricDetailsMasonryScreen(
    masonry: MetricDetailsViewMode.FullMasonry2,
    handleDeeplink: (deeplink: String) -> Unit
) {
    FullMasonryMetricDetailsScreen(
        configKey = masonry.fullMasonry2Data.configKey,
        metricType = masonry.fullMasonry2Data.metricType,
        timeZone = masonry.fullMasonry2Data.timeZone,
        metricDetailsMasonry2Headers = MetricDetailsMasonry2Headers(masonry.fullMasonry2Data.additionalHeaders),
        handleDeeplink = handleDeeplink
    )
}

/**
 * Empty state for a loaded metric without data: the primary button connects a device and the
 * secondary one adds data by hand, each text resolved from a resource id that the metric data may
 * leave null.
 */
@Composable
private fun MetricDetailsScreenEmptyState(
    metricId: String,
    data: MetricUIData,
    selfReportEnabled: Boolean,
    onViewAction: (MetricDetailViewAction) -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    val connectDeviceText = data.getConnectDeviceCtaText()?.let { stringResource(id = it) }
    // Self-reporting acts as a gate here: with selfReportEnabled false the add-data text is null
    // whatever getAddDataCtaText returns, and only when it is true does the metric data decide.
    val addDataText = if (selfReportEnabled) {
        data.getAddDataCtaText()?.let { stringResource(id = it) }
    } else {
        null
    }
    MetricsDetailEmptyAndErrorStateView(
        title = stringResource(id = R.string.dashboard_about_data_empty_state_title),
        description = stringResource(
            R.string.dashboard_about_data_empty_state_description,
            data.displayName
        ),
        secondaryButtonText = addDataText,
        secondaryOnClick = {
            onViewAction(
                MetricDetailViewAction.AddDataClicked(
                    metricId,
                    data.addInputConfig, true
                )
            )
        },
        primaryButtonText = connectDeviceText,
        primaryOnClick = {
            onViewAction(
                MetricDetailViewAction.ConnectDeviceClicked(
                    metricId
                )
            )
        },
        drawables = drawables
    )
}

/**
 * Public entry point: the store defaults to rememberMetricDetailStore() and the reporting view
 * model is optional, so with no view model every load is dispatched with a null reported date.
 */
@Composable
fun MetricDetailsScreen(
    metricId: String,
    handleDeeplink: (deeplink: String) -> Unit,
    store: Store<MetricDetailViewState, MetricDetailViewAction> = rememberMetricDetailStore(),
    drawables: DashboardDrawables = Dashboard.component.drawables,
    reportedMetricViewModel: MetricReportingResultViewModel? = null
) {
    // collectAsState recomposes the screen on every state the store emits; the private overload
    // only reads this snapshot and sends all actions back through store.dispatch.
    val state by store.state.collectAsState()

    MetricDetailsScreen(state, metricId, drawables, onViewAction = { action ->
        store.dispatch(action)
    }, handleDeeplink)

    val localLifecycleOwner = LocalLifecycleOwner.current
    // The constant key starts this effect once per entry into composition and does not restart it
    // on recomposition. repeatOnLifecycle then runs the block each time the lifecycle reaches
    // RESUMED and cancels it below that, so LoadInitialData is dispatched again on every resume,
    // for example when returning from another screen.
    LaunchedEffect("dispatched events") {
        localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // consumeReportedDate is called on each resume; going by its name, the date is handed
            // over once, so a later resume would send null unless a new report is made.
            val consumedReportedDate = reportedMetricViewModel?.consumeReportedDate()
            store.dispatch(
                MetricDetailViewAction.LoadInitialData(
                    metricId,
                    consumedReportedDate
                )
            )
        }
    }
}
