/*
 * Builds the screen that describes one health data type. `AboutDataTypeView` collects the view
 * model's flows into Compose state and formats the unit and average through `DatapointUtil`. It
 * then hands the results to `AboutDataTypeContent`, which chooses between an empty state and
 * week/month bar graphs and shows programs and a health literacy card below them. User actions
 * come back as callbacks that `AboutDataTypeView` turns into `AboutDataTypeUIEvent`s for
 * `viewModel.onEvent`. Both composables share one `ModalBottomSheetState` and `CoroutineScope`:
 * the content opens the sheet from the health literacy card, and the sheet's body reads the same
 * health literacy state.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import life.league.core.extension.asHtmlAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.StringProvider
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.Program
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.graph.GenesisBarGraph
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom

/**
 * Stateless body of the screen: every value arrives already collected, and every action leaves
 * through a callback. The sections stack in a fixed order: top bar, data area, programs, health
 * literacy card. The whole column scrolls vertically, so each child is measured with unbounded
 * height.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AboutDataTypeContent(
    page: StateFlow<Int>,
    weeklyBarState: State<List<Bar>>,
    monthlyBarState: State<List<Bar>>,
    onRefreshBarData: () -> Unit,
    onPageChange: (Int) -> Unit,
    weeklyPosition: Pair<Int, String>,
    onWeekScroll: (Boolean) -> Unit,
    monthlyPosition: Pair<Int, String>,
    todayValueAndTime: Pair<String, String?>?,
    onMonthScroll: (Boolean) -> Unit,
    dataType: String,
    datatypeUnit: String,
    isMissingData: State<Boolean>,
    barAverage: String,
    dataTypePrograms: State<DataTypePrograms>,
    healthLiteracyData: State<HealthLiteracy>,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onNavigateUp: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onProgramClick: (Program, String, Int) -> Unit,
    onViewAllDataClick: () -> Unit,
    onAppsAndDevicesClick: () -> Unit,
    trackHealthLiteracyCardClick: () -> Unit,
    trackHealthLiteracyContentLoaded: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("About data type view")
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // more options are only offered once data is known to be present
        val showMoreOptions = remember { mutableStateOf(false) }
        // Runs during composition and only while the flag is `Loaded`. `Loaded(false)` sets it to
        // true, `Loaded(true)` sets it to false, and any other state keeps the last value, since
        // `remember` holds it across recompositions.
        if (isMissingData is Loaded) {
            showMoreOptions.value = !isMissingData.data
        }
        // Arguments are positional. The first lambda is the title showing `dataType`, and the
        // navigation lambda forwards to `onNavigateUp`.
        GenesisTopAppBar(
            {
                GenesisText(
                    text = dataType,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            },
            Modifier,
            false,
            { onNavigateUp() },
            {
                // The ellipsis button is composed only when data is present, so the more-options
                // action cannot be reached from the empty state or before loading finishes.
                if (showMoreOptions.value) {
                    IconButton(
                        onClick = { onMoreOptionsClick() },
                        modifier = Modifier.testTag("More options view"),
                    ) {
                        GenesisIcon(
                            resId = drawables.ellipsis,
                            contentDescription = stringResource(R.string.dashboard_more_options_title),
                            color = GenesisTheme.colors.onSurface.iconPrimary,
                        )
                    }
                }
            }
        )

        // Only `Loaded` draws anything here. `Loaded(true)` shows the empty state pointing to apps
        // and devices, and `Loaded(false)` shows the graphs. `Loading`, `Failed` and
        // `Uninitialized` leave this area blank, so no graph appears until the missing-data flag
        // is known.
        when (isMissingData) {
            is Loaded -> {
                if (isMissingData.data) {
                    ShowDataEmptyState(
                        dataType = dataType,
                        onAppsAndDevicesClick = onAppsAndDevicesClick
                    )
                } else {
                    ShowDataContent(
                        page = page,
                        weeklyPosition = weeklyPosition,
                        onWeekScroll = onWeekScroll,
                        weeklyBarState = weeklyBarState,
                        dataType = dataType,
                        datatypeUnit = datatypeUnit,
                        barAverage = barAverage,
                        onRefreshBarData = onRefreshBarData,
                        monthlyPosition = monthlyPosition,
                        onMonthScroll = onMonthScroll,
                        monthlyBarState = monthlyBarState,
                        onPageChange = onPageChange,
                        todayValueAndTime = todayValueAndTime,
                        onViewAllDataClick = onViewAllDataClick,
                        drawables = drawables,
                    )
                }
            }

            else -> {}
        }
        OneVerticalSpacer()

        // `Loaded` renders the group name and its programs. `Failed` renders nothing, and
        // `Loading` or `Uninitialized` show a centered progress bar in this section's place.
        when (dataTypePrograms) {
            is Loaded -> {
                // `with` makes `data` refer to the loaded `DataTypePrograms` payload. Arguments
                // are passed positionally: name, programs, horizontal padding, click callback.
                with(dataTypePrograms) {
                    DataTypeProgramsView(
                        data.name,
                        data.programs,
                        Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                        onProgramClick
                    )
                }
            }
            // error state for programs is not shown
            is Failed -> {}

            is Loading, is Uninitialized -> {
                GenesisCenteredIntermittentProgressBar()
            }
        }
        TwoVerticalSpacer()

        // The card is composed only once health literacy data is `Loaded`. Until then, the section
        // collapses to its surrounding spacers.
        if (healthLiteracyData is Loaded) {
            val data = healthLiteracyData.data
            HealthLiteracyView(
                data,
                {
                    // Ordering: the click is tracked right away, outside the coroutine. `show()`
                    // is a suspending call, so it must run in the launched coroutine.
                    // `trackHealthLiteracyContentLoaded` runs only after `show()` returns, and is
                    // skipped if the scope is cancelled first.
                    trackHealthLiteracyCardClick()
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                        trackHealthLiteracyContentLoaded()
                    }
                },
            ) {
                // The trailing slot renders the disclaimer text from the same loaded payload.
                HealthLiteracyDisclaimerSection(healthLiteracyData.data.disclaimer)
            }
        }
        TwoVerticalSpacer()
    }
}

/**
 * Stateful entry point. It owns the flow subscriptions, the bottom sheet state and the coroutine
 * scope, and it maps each content callback onto a view model event.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AboutDataTypeView(
    viewModel: AboutDataTypeViewModel,
    devicesDataType: DevicesDataType,
    dataType: String,
    onNavigateUp: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onProgramClick: (Program, String, Int) -> Unit,
    onViewAllDataClick: () -> Unit,
    onAppsAndDevicesClick: () -> Unit,
    trackHealthLiteracyCardClick: () -> Unit,
    trackHealthLiteracyContentLoaded: () -> Unit,
) {
    // Each `remember` is keyed on the flow property itself. The same flow is reused across
    // recompositions, and collection restarts only if the view model exposes a different flow
    // object.
    val weeklyBarState by remember(viewModel.weeklyBars) { viewModel.weeklyBars }.collectAsState()
    val monthlyBarState by remember(viewModel.monthlyBars) { viewModel.monthlyBars }.collectAsState()
    val weeklyPosition by remember(viewModel.weeklyDateRange) { viewModel.weeklyDateRange }.collectAsState()
    val monthlyPosition by remember(viewModel.monthlyDateRange) { viewModel.monthlyDateRange }.collectAsState()
    val dataTypePrograms by remember(viewModel.dataTypePrograms) { viewModel.dataTypePrograms }.collectAsState()
    val healthLiterary by remember(viewModel.healthLiteracyData) { viewModel.healthLiteracyData }.collectAsState()
    val todayValue by remember(viewModel.todayValueAndTime) { viewModel.todayValueAndTime }.collectAsState()
    val barAverage by remember(viewModel.barAverage) { viewModel.barAverage }.collectAsState()
    val datatypeUnit by remember(viewModel.unit) { viewModel.unit }.collectAsState()
    val isMissingDataState by remember(viewModel.missingData) { viewModel.missingData }.collectAsState()

    // The sheet starts hidden. The only code here that opens it is the health literacy card click
    // in `AboutDataTypeContent`.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )
    val coroutineScope = rememberCoroutineScope()
    // The sheet and the main content share `modalBottomSheetState`, so showing it from the content
    // reveals the `sheetContent` defined here.
    ModalBottomSheetLayout(
        sheetContent = {
            if (healthLiterary is Loaded) {
                // `healthLiterary` is a delegated property (`by`), so Kotlin cannot smart-cast it
                // after the `is` check. The explicit cast is needed, and its generic type is
                // unchecked.
                @Suppress("UNCHECKED_CAST")
                val data = (healthLiterary as Loaded<HealthLiteracy>).data
                val cardTitle = data.cardTitle
                val healthLiteracyDescription = data.healthLiteracyDescription
                // Both fields must be non-null. If either is null, the sheet has no content even
                // when the card was tapped.
                if (cardTitle != null && healthLiteracyDescription != null) {
                    AboutDataTypeModalView(
                        dataType,
                        cardTitle,
                        healthLiteracyDescription,
                        coroutineScope,
                        modalBottomSheetState,
                    ) {}
                }
            }
        },
        sheetShape = GenesisTheme.shapes.huge.squareBottom(),
        sheetState = modalBottomSheetState
    ) {
        // `page` is passed as the raw `StateFlow`, not as a collected value, leaving its
        // collection to `GenesisTabView`.
        AboutDataTypeContent(
            page = viewModel.pageFlow,
            weeklyBarState = weeklyBarState,
            monthlyBarState = monthlyBarState,
            onRefreshBarData = { viewModel.onEvent(AboutDataTypeUIEvent.RefreshData) },
            onPageChange = { viewModel.onEvent(AboutDataTypeUIEvent.PageChanged(it)) },
            weeklyPosition = weeklyPosition,
            onWeekScroll = { viewModel.onEvent(AboutDataTypeUIEvent.WeekScrolled(it)) },
            monthlyPosition = monthlyPosition,
            todayValueAndTime = todayValue,
            onMonthScroll = { viewModel.onEvent(AboutDataTypeUIEvent.MonthScrolled(it)) },
            dataType = dataType,
            datatypeUnit = DatapointUtil.getDatatypePreferredUnit(
                StringProvider(LocalResources.current),
                datatypeUnit,
                barAverage.toFloat(),
                devicesDataType
            ),
            isMissingData = isMissingDataState,
            barAverage = DatapointUtil.getAverageValueFormat(barAverage, devicesDataType),
            dataTypePrograms = dataTypePrograms,
            healthLiteracyData = healthLiterary,
            modalBottomSheetState = modalBottomSheetState,
            coroutineScope = coroutineScope,
            onNavigateUp = onNavigateUp,
            onMoreOptionsClick = onMoreOptionsClick,
            onProgramClick = onProgramClick,
            onViewAllDataClick = onViewAllDataClick,
            onAppsAndDevicesClick = onAppsAndDevicesClick,
            trackHealthLiteracyCardClick = trackHealthLiteracyCardClick,
            trackHealthLiteracyContentLoaded = trackHealthLiteracyContentLoaded,
        )
    }
}

/**
 * Shows a three-part average block. The localized "average" eyebrow is uppercased. The `title`
 * value sits in a large heading, and the lowercased `subtitle` is bottom-aligned next to it. For
 * example, title "8,200" with subtitle "Steps" reads as an eyebrow above "8,200 steps".
 */
@Composable
private fun ShowAverageView(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        GenesisText(
            text = stringResource(R.string.dashboard_average).uppercase(),
            style = GenesisTextStyle.EYEBROW,
            textAlign = TextAlign.Start,
        )
        QuarterVerticalSpacer()
        Row(verticalAlignment = Alignment.Bottom) {
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Start),
            )
            QuarterHorizontalSpacer()
            GenesisText(
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.quarter),
                text = subtitle.lowercase(),
                style = GenesisTextStyle.BASE_SUBTLE,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Renders the loaded-data section: a two-tab graph pager, then the today summary and the view-all
 * button. The summary and button appear below whichever tab is active.
 */
@Composable
private fun ShowDataContent(
    page: StateFlow<Int>,
    weeklyPosition: Pair<Int, String>,
    onWeekScroll: (Boolean) -> Unit,
    weeklyBarState: State<List<Bar>>,
    dataType: String,
    datatypeUnit: String,
    barAverage: String,
    onRefreshBarData: () -> Unit,
    monthlyPosition: Pair<Int, String>,
    onMonthScroll: (Boolean) -> Unit,
    monthlyBarState: State<List<Bar>>,
    onPageChange: (Int) -> Unit,
    todayValueAndTime: Pair<String, String?>?,
    onViewAllDataClick: () -> Unit,
    drawables: DashboardDrawables,
) {
    Column(
        modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)
    ) {
        // Passed positionally as the last argument, in the same order as the two tab titles. Index
        // 0 is "week" and index 1 is "month", and every `index == 0` check in the page lambda
        // relies on that order.
        val tabType = listOf("week", "month")
        GenesisTabView(
            page,
            listOf(
                stringResource(R.string.dashboard_about_data_tab1),
                stringResource(R.string.dashboard_about_data_tab2)
            ),
            { index ->
                val dateRange = if (index == 0) weeklyPosition.second else monthlyPosition.second
                // Next is enabled only while the first value of the position pair is negative. For
                // example, `-2` enables it, while `0` or any positive value disables it.
                val isNextEnabled =
                    if (index == 0) weeklyPosition.first < 0 else monthlyPosition.first < 0
                val state = if (index == 0) weeklyBarState else monthlyBarState
                val xAxisLabel = if (index == 0) {
                    R.string.dashboard_bar_graph_week_x_axis_label
                } else {
                    R.string.dashboard_bar_graph_month_x_axis_label
                }
                // Back sends `true` and next sends `false` to the tab's scroll callback.
                // `AboutDataTypeView` turns these into `WeekScrolled` or `MonthScrolled` events.
                GraphPaginatorRowView(
                    modifier = Modifier.fillMaxWidth(),
                    onBack = {
                        if (index == 0) onWeekScroll(true) else onMonthScroll(true)
                    },
                    onNext = {
                        if (index == 0) onWeekScroll(false) else onMonthScroll(false)
                    },
                    nextEnabled = isNextEnabled,
                    title = dateRange,
                )
                // The localized description takes four values: the data type twice, the x-axis
                // label and the unit. `barAverage` goes in as `yAxisLabel`, which
                // `ShowGenesisBarGraph` shows as the large average figure, not on the axis.
                ShowGenesisBarGraph(
                    state = state,
                    title = stringResource(
                        R.string.dashboard_graph_content_description,
                        dataType,
                        stringResource(xAxisLabel),
                        dataType,
                        datatypeUnit
                    ),
                    subtitle = datatypeUnit,
                    yAxisLabel = barAverage,
                    xAxisLabel = stringResource(xAxisLabel),
                    tooltipLabel = dataType,
                    onRetry = onRefreshBarData,
                )
            },
            onPageChange,
            Modifier.testTag("tab view"),
            tabType,
        )
        // These two are outside the tab view, so they stay the same when the user switches between
        // week and month.
        TodayView(todayValueAndTime = todayValueAndTime, subtitle = datatypeUnit)
        ViewAllData(
            dataType = dataType,
            onViewAllDataClick = onViewAllDataClick,
            drawables = drawables
        )
        OneVerticalSpacer()
    }
}

/**
 * Shown when the data-type flag reports missing data. The lowercased data type is inserted into
 * both the description and the button text through `String.format`, which uses the default locale.
 */
@Composable
private fun ShowDataEmptyState(
    dataType: String,
    onAppsAndDevicesClick: () -> Unit
) {
    OneVerticalSpacer()
    MetricsDetailEmptyAndErrorStateView(
        title = stringResource(R.string.dashboard_about_data_empty_state_title),
        description = String.format(
            stringResource(R.string.dashboard_about_data_empty_state_description),
            dataType.lowercase()
        ),
        primaryButtonText = String.format(
            stringResource(R.string.dashboard_about_data_empty_state_primary_cta),
            dataType.lowercase()
        ),
        primaryOnClick = onAppsAndDevicesClick
    )
}

/**
 * Picks the graph body from the bar state. `Loaded` shows the average and the graph, `Loading`
 * shows an empty graph in loading mode, and any other state shows an error view. The error view's
 * button calls `onRetry`, which sends `RefreshData`.
 */
@Composable
private fun ShowGenesisBarGraph(
    state: State<List<Bar>>,
    title: String,
    subtitle: String,
    yAxisLabel: String,
    xAxisLabel: String,
    tooltipLabel: String,
    onRetry: () -> Unit,
) {
    when (state) {
        is Loaded -> {
            // The average block is composed only with loaded bars, so it never shows alongside the
            // loading or error views.
            OneAndHalfVerticalSpacer()
            ShowAverageView(
                title = yAxisLabel,
                subtitle = subtitle,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)
            )

            val data = state.data
            // Both the loaded and loading graphs are fixed at `410.dp`, so the graph area keeps
            // its height across the switch. Only the padding differs between the two.
            val graphModifier = Modifier
                .fillMaxWidth()
                .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp)
            // The axis text avoids repeating a word when the data type and unit match ignoring
            // case. "Steps" with unit "steps" gives "STEPS". "Distance" with unit "km" goes
            // through the formatted y-axis string, which is then uppercased.
            val yAxisText = when {
                tooltipLabel.lowercase() == subtitle.lowercase() -> tooltipLabel.uppercase()
                else -> stringResource(R.string.dashboard_bar_graph_y_axis_label, tooltipLabel, subtitle)
                    .uppercase()
            }
            // Arguments are positional: bars, description title, layout, y-axis text, x-axis
            // label, and a tooltip label built from the data type.
            GenesisBarGraph(
                data,
                title,
                graphModifier,
                yAxisText,
                xAxisLabel,
                stringResource(R.string.dashboard_bar_graph_tool_tip_label, tooltipLabel),
            )
        }

        is Loading -> {
            // An empty bar list with `isLoading = true` draws the graph frame in its loading mode
            // before any bars exist.
            GenesisBarGraph(
                emptyList(),
                title,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.oneAndHalf
                    )
                    .height(410.dp),
                isLoading = true,
            )
        }

        else -> {
            // Reached for `Failed` and also for `Uninitialized`, so a bar state that has not
            // started loading shows the error view too.
            MetricsDetailEmptyAndErrorStateView(
                title = stringResource(R.string.dashboard_error_title),
                description = stringResource(R.string.dashboard_error_description),
                primaryButtonText = stringResource(R.string.dashboard_error_button_text),
                primaryOnClick = onRetry
            )
        }
    }
}


/**
 * Shows today's value and last-update text. `todayValueAndTime.first` is the value and `.second`
 * is the update time. A null pair leaves only the "today" label.
 */
@Composable
private fun TodayView(
    todayValueAndTime: Pair<String, String?>?,
    subtitle: String
) {
    // `mergeDescendants = true` makes accessibility services treat the label, value, unit and
    // update line as one node.
    Column(
        modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .semantics(mergeDescendants = true) {}
    ) {
        // `SpaceBetween` pushes the "today" label to the start of the row and the value group to
        // its end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    GenesisTheme.colors.highlight.backgroundSecondary,
                    GenesisTheme.shapes.medium
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.dashboard_about_data_today),
                modifier = Modifier
                    .padding(GenesisTheme.spacing.one)
                    .align(Alignment.CenterVertically),
                style = GenesisTheme.typography.subtitleOne,
            )
            if (todayValueAndTime != null) {
                Row(
                    modifier = Modifier
                        .padding(GenesisTheme.spacing.half)
                        .align(Alignment.Bottom)
                ) {
                    Text(
                        text = todayValueAndTime.first,
                        style = GenesisTheme.typography.headingThree,
                    )
                    QuarterHorizontalSpacer()
                    // The unit is shown only when the time part is non-null, so a value without a
                    // time appears with no unit.
                    if (todayValueAndTime.second != null) {
                        Text(
                            text = subtitle.lowercase(),
                            modifier = Modifier.align(Alignment.Bottom),
                            color = GenesisTheme.colors.onSurface.textSubdued,
                            style = GenesisTheme.typography.bodyTwo.copy(
                                baselineShift = BaselineShift(0.2f)
                            ),
                        )
                    }
                }
            }
        }
        QuarterVerticalSpacer()
        // The update time is formatted into a localized string and parsed as HTML, so markup in
        // that resource renders as styled text. A null time skips the line.
        val lastUpdated = todayValueAndTime?.second
        if (lastUpdated != null) {
            Text(
                text = stringResource(R.string.dashboard_about_data_last_updated, lastUpdated)
                    .asHtmlAnnotatedString(),
                modifier = Modifier.fillMaxWidth(),
                color = GenesisTheme.colors.onSurface.textSubdued,
                textAlign = TextAlign.End,
                style = GenesisTheme.typography.caption,
            )
        }
    }
}

/**
 * Full-width minimal button that opens the full data listing for `dataType`. `drawables` defaults
 * to the dashboard component's set, so callers need not pass it.
 */
@Composable
fun ViewAllData(
    dataType: String,
    onViewAllDataClick: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    GenesisButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("view all data"),
        style = ButtonStyle.Minimal, onClick = onViewAllDataClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.dashboard_about_data_primary_cta, dataType)
            )
            HalfHorizontalSpacer()
            // `contentDescription` is null because the text beside the chevron already names the
            // action.
            Icon(
                painter = painterResource(drawables.chevronRight),
                contentDescription = null,
                tint = GenesisTheme.colors.secondary.textDefault,
            )
        }
    }
}
