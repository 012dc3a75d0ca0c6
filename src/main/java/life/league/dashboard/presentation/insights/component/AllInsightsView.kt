/*
 * Shows the user's health data insights grouped by time interval, with loading, error and loaded
 * states. The three AllInsightsView overloads form a chain: the view-model overload binds the
 * state flow and navigation, the state overload triggers loading and picks a layout for each
 * state, and the map overload draws the grouped list. AllInsightsViewScreen puts a top app bar
 * with back and more-options actions above the state overload. Insights with data appear as cards,
 * while the NO_DATA_AVAILABLE group is always drawn last as plain clickable rows.
 */
package life.league.dashboard.presentation.insights.component

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.StringProvider
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.card.InsightCard
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

/**
 * Obtains AllInsightsViewModel through the dashboard component's view-model factory. Clicking an
 * insight opens the metrics screen for that insight, passing the enum name of its devicesDataType.
 * When navController is null, clicks do nothing.
 */
@Composable
internal fun AllInsightsView(
    navController: NavController?,
    model: AllInsightsViewModel = viewModel(
        factory = dashboardComponent.presentationModule.viewModelFactory,
    ),
    onNavigateUp: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("All Insights view")
    ) {
        AllInsightsView(
            dataInsightsState = model.allInsightsState,
            loadAllInsights = { model.loadAllActiveInsights() },
            onInsightClick = { uiModel ->
                navController?.let {
                    // The coordinator and its navigator are looked up when the click happens; if
                    // dashboardNavigator is null, the safe call skips navigation.
                    val dashboardNavigator = dashboardComponent.provideDashboardCoordinator().dashboardNavigator
                    dashboardNavigator?.navigateToMetrics(
                        navController,
                        uiModel.devicesDataType.name
                    )
                }
            },
            onNavigateUp = onNavigateUp,
        )
    }
}

/**
 * Starts the load once and renders the current State. Uninitialized draws nothing, Loading draws a
 * spacer and a progress bar, Loaded draws the grouped list, and Failed draws an error view with a
 * retry button.
 */
@Composable
internal fun AllInsightsView(
    dataInsightsState: StateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>>,
    loadAllInsights: () -> Unit,
    onInsightClick: (DataInsightUIModel) -> Unit,
    onNavigateUp: (() -> Unit)?,
    drawables: DashboardDrawables? = Dashboard.component.drawables,
) {
    // Keying on Unit runs the load only when this composable enters composition, not on every
    // recomposition. Retrying from the Failed state calls the same lambda again.
    LaunchedEffect(Unit) {
        loadAllInsights.invoke()
    }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates made while the screen is in the background show up when it returns.
    val state = dataInsightsState.collectAsStateWithLifecycle().value
    when (state) {
        is Uninitialized -> Unit

        is Loading -> {
            // This fixed-height empty Box is spacing.four tall and pushes the progress bar down
            // from the top.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.four)
            )
            GenesisCenteredIntermittentProgressBar()
        }

        is Loaded -> {
            AllInsightsView(
                dataInsights = state.data,
                onInsightClick = onInsightClick,
            )
            onNavigateUp?.invoke()
        }

        is Failed -> {
            // The primary button reruns loadAllInsights in place. When no drawables were passed
            // in, the component's own drawables are used instead.
            MetricsDetailEmptyAndErrorStateView(
                title = stringResource(R.string.dashboard_error_title),
                description = stringResource(R.string.dashboard_error_description),
                modifier = Modifier.testTag("All Insights error view"),
                primaryButtonText = stringResource(R.string.dashboard_error_button_text),
                primaryOnClick = loadAllInsights,
                drawables = drawables ?: Dashboard.component.drawables,
            )
        }
    }
}

/**
 * Groups with data follow the map's own iteration order, and the NO_DATA_AVAILABLE group always
 * comes after them wherever it sits in the map.
 */
@Composable
internal fun AllInsightsView(
    dataInsights: Map<DatapointInterval, List<DataInsightUIModel>>,
    onInsightClick: (DataInsightUIModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.one),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
    ) {
        // For example, with keys in the order A, NO_DATA_AVAILABLE, B, the list shows A's header
        // and cards, then B's header and cards, and then the NO_DATA_AVAILABLE section. A key with
        // an empty list still gets its header.
        dataInsights.filter { it.key != DatapointInterval.NO_DATA_AVAILABLE }.forEach { (key, value) ->
            item { InsightHeaderView(key) }
            items(value) { model ->
                DetailItemView(model, onInsightClick)
            }
        }

        dataInsights.filter { it.key == DatapointInterval.NO_DATA_AVAILABLE }.forEach { (key, value) ->
            item { InsightHeaderView(key) }
            // Data types with no data show as a text row with a chevron, followed by a divider,
            // instead of an InsightCard.
            items(value) { model ->
                UnsupportedDataView(model.dataTypeStringRes, model, onInsightClick)
                HorizontalDivider()
            }
        }

        // This trailing spacer sits after the last item, on top of the navigation-bar inset
        // already applied as content padding.
        item { OneVerticalSpacer() }
    }
}

/**
 * Public screen version that adds a top app bar. The back arrow calls onNavigateUp, and the
 * trailing ellipsis icon calls onMoreOptionsClick.
 */
@Composable
fun AllInsightsViewScreen(
    dataInsightsState: StateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>>,
    loadAllInsights: () -> Unit,
    onNavigateUp: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    onInsightClick: (DataInsightUIModel) -> Unit,
    drawables: DashboardDrawables? = Dashboard.component.drawables,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("All Insights view"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // GenesisTopAppBar takes positional arguments here: the title slot, the modifier, a
        // boolean flag, the navigation callback and the actions slot.
        GenesisTopAppBar(
            { Text(stringResource(R.string.dashboard_more_options_title)) },
            Modifier,
            false,
            { onNavigateUp() },
            {
                IconButton(
                    onClick = { onMoreOptionsClick() },
                    modifier = Modifier.testTag("More options view")
                ) {
                    // The icon reuses the title string as its accessibility label.
                    Icon(
                        painter = painterResource(drawables!!.ellipsis),
                        contentDescription = stringResource(R.string.dashboard_more_options_title),
                        tint = GenesisTheme.colors.decorative.brandPrimaryDark,
                    )
                }
            },
        )
        // The inner view gets a null onNavigateUp, so the back callback is reached only through
        // the app bar.
        AllInsightsView(
            dataInsightsState = dataInsightsState,
            loadAllInsights = loadAllInsights,
            onInsightClick = onInsightClick,
            onNavigateUp = null,
            drawables = drawables,
        )
        OneVerticalSpacer()
    }
}

/**
 * The reading is rounded according to the data type. The unit label comes from a helper that gets
 * the raw value and data type as well as the unit, so the label can depend on both. The timestamp
 * is formatted from lastSyncedAt. Clicking the card passes the whole model back to the caller.
 */
@Composable
fun DetailItemView(
    dataInsight: DataInsightUIModel,
    onInsightClick: (DataInsightUIModel) -> Unit
) {
    InsightCard(
        reading = DatapointUtil.getRoundedValue(dataInsight.value, dataInsight.devicesDataType),
        dataPoint = stringResource(dataInsight.dataTypeStringRes),
        timeStamp = DatapointUtil.formatTimeBasedOnDataPointInterval(dataInsight.lastSyncedAt),
        dataPointUnit = DatapointUtil.getDatatypePreferredUnit(
            StringProvider(LocalResources.current),
            dataInsight.unit,
            dataInsight.value,
            dataInsight.devicesDataType
        ),
        onClick = { onInsightClick.invoke(dataInsight) },
        dataPointImage = painterResource(dataInsight.icon),
        trendingInfo = { TrendingInfoView(dataInsight.trend) },
    )
}

@Composable
fun InsightHeaderView(dataPointInterval: DatapointInterval) {
    // The heading semantics let screen readers jump between interval sections. The text is the
    // string resource that DatapointUtil maps to the interval.
    Text(
        modifier = Modifier
            .padding(top = GenesisTheme.spacing.one)
            .semantics { heading() },
        text = stringResource(DatapointUtil.getDataIntervalDisplayName(dataPointInterval)),
        style = GenesisTheme.typography.headingThree,
    )
}

/**
 * The whole row is one click target announced as a button. The label comes from the separate
 * dataTypeStringRes argument, which callers here fill from the same model's field.
 */
@Composable
fun UnsupportedDataView(
    @StringRes dataTypeStringRes: Int,
    dataInsight: DataInsightUIModel,
    onInsightClick: (DataInsightUIModel) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = GenesisTheme.spacing.threeQuarters)
            .clickable(role = Role.Button) { onInsightClick(dataInsight) }
            .testTag("No data available"),
    ) {
        Text(
            text = stringResource(dataTypeStringRes),
            modifier = Modifier.weight(1f),
            style = GenesisTheme.typography.buttonOne
        )
        // The chevron has a null contentDescription, so screen readers skip it and announce only
        // the label.
        Icon(
            painter = painterResource(GenesisTheme.icons.`interface`.chevronRight),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

/**
 * This preview applies the given GDSTheme through GenesisTheme around a full-size Box.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Suppress("UnusedPrivateMember", "MagicNumber")
private fun AllInsightsViewPreview(theme: GDSTheme) =
    GenesisTheme(theme = theme) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {}
    }
