/*
 * Renders the dashboard's insights section from the view model's `allActiveInsights` state.
 * `YourInsightsView` reloads that state on every resume and switches on it: a spacer and progress
 * bar while loading, an error view with retry on failure, nothing while uninitialized, and
 * `YourInsightsDataView` once loaded. `YourInsightsDataView` is stateless and picks one of three
 * layouts. A null list gives an empty column, an empty list gives `YourInsightsEmptyStateView`,
 * and anything else gives a header, capped insight cards and a "view all" button. Every click is
 * passed back to a view model navigation method together with the `NavController`.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.OnLifecycleEvent
import life.league.core.util.StringProvider
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.card.InsightCard
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless layout driven only by `list` and the callbacks. The outer column and its test tag are
 * emitted in all three cases, so a null list still leaves a tagged but empty column in the tree.
 */
@Composable
fun YourInsightsDataView(
    modifier: Modifier = Modifier,
    list: List<DataInsightUIModel>?,
    maxItems: Int = 6,
    onInsightClick: (DataInsightUIModel) -> Unit,
    onViewAllInsightsClick: () -> Unit,
    onConnectDevicesClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("Your insights view")
    ) {

        // Null and empty are handled differently on purpose. Null renders nothing inside the
        // column, while an empty list falls through to the empty-state card below.
        if (list != null) {
            if (list.isNotEmpty()) {

                Text(
                    text = stringResource(R.string.dashboard_my_metrics_component_title),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.overline
                )

                HalfVerticalSpacer()

                Text(
                    text = stringResource(R.string.dashboard_my_metrics_component_description),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.bodyOne
                )

                OneVerticalSpacer()

                // Cards appear in list order, cut to the first `maxItems`. With 9 insights and the
                // default of 6, insights 7 to 9 are dropped, and the "view all" button is the only
                // way to reach them. A `maxItems` of 0 leaves just the header and button. A
                // negative `maxItems` makes `take` throw `IllegalArgumentException`. Each card's
                // reading, timestamp and unit are worked out by `DatapointUtil` from the insight's
                // value, `lastSyncedAt` and `devicesDataType`.
                list
                    .take(maxItems)
                    .forEach { insight ->

                        InsightCard(
                            reading = DatapointUtil.getRoundedValue(
                                value = insight.value,
                                devicesDataType = insight.devicesDataType
                            ),
                            dataPoint = stringResource(insight.dataTypeStringRes),
                            timeStamp = DatapointUtil.formatTimeBasedOnDataPointInterval(
                                lastSyncedAt = insight.lastSyncedAt
                            ),
                            dataPointUnit = DatapointUtil.getDatatypePreferredUnit(
                                stringProvider = StringProvider(LocalResources.current),
                                defaultUnit = insight.unit,
                                value = insight.value,
                                dataType = insight.devicesDataType
                            ),
                            dataPointImage = painterResource(id = insight.icon),
                            trendingInfo = { TrendingInfoView(insight.trend) },
                        ) {
                            // The lambda captures this iteration's insight, so a tap reports the
                            // exact card that was tapped, not a shared variable.
                            onInsightClick(insight)
                        }

                        // This spacer follows every card, the last one included. The gap before
                        // the button is therefore a three-quarters spacer plus the one-unit spacer
                        // below.
                        ThreeQuartersVerticalSpacer()
                    }

                OneVerticalSpacer()

                GenesisButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("View all insights view"),
                    text = stringResource(R.string.dashboard_my_metrics_component_cta),
                    style = ButtonStyle.Secondary,
                    onClick = { onViewAllInsightsClick() }
                )

            } else {
                // The empty state reuses the same two callbacks. "Connect devices" and "view all"
                // lead to the same destinations as in the populated layout, but no header or card
                // is drawn.
                YourInsightsEmptyStateView(
                    onConnectDevicesClick = onConnectDevicesClick,
                    onViewAllInsightsClick = onViewAllInsightsClick
                )
            }
        }
    }
}

/**
 * `drawables` defaults to `Dashboard.component.drawables`. Passing it explicitly lets a caller
 * render this card without reading that component.
 */
@Composable
fun YourInsightsEmptyStateView(
    onConnectDevicesClick: () -> Unit,
    onViewAllInsightsClick: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // Modifiers apply in chain order, so the background is painted first and the thin rounded
    // border is drawn over it.
    Surface(
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .border(
                width = GenesisTheme.border.width.thin,
                color = GenesisTheme.colors.onSurface.borderSubdued,
                shape = RoundedCornerShape(GenesisTheme.spacing.quarter)
            )
    ) {
        Column(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration has a null content description, so accessibility services skip it
            // and the title text carries the meaning.
            Image(
                painter = painterResource(id = drawables.insightsEmptyState),
                contentDescription = null
            )

            OneVerticalSpacer()

            Text(
                text = stringResource(R.string.dashboard_my_metrics_component_empty_state_title),
                style = GenesisTheme.typography.headingFour
            )

            HalfVerticalSpacer()

            Text(
                text = stringResource(R.string.dashboard_my_metrics_component_empty_state_description),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyTwo
            )

            HalfVerticalSpacer()

            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.dashboard_my_metrics_component_empty_state_primary_cta),
                style = ButtonStyle.Secondary,
                onClick = { onConnectDevicesClick() }
            )

            HalfVerticalSpacer()

            // The minimal-style button takes custom content, a centered row of label and chevron,
            // instead of a `text` argument like the primary button above.
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth(),
                style = ButtonStyle.Minimal,
                onClick = { onViewAllInsightsClick() }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.dashboard_my_metrics_component_empty_state_secondary_cta)
                    )

                    HalfVerticalSpacer()

                    Icon(
                        painter = painterResource(id = drawables.chevronRight),
                        contentDescription = null,
                        tint = GenesisTheme.colors.secondary.textDefault
                    )
                }
            }

            OneVerticalSpacer()
        }
    }
}

/**
 * Stateful entry point. The view model is resolved through `viewModel` with the dashboard
 * presentation factory, so it is scoped to the current `ViewModelStoreOwner` and reused across
 * recompositions.
 */
@Composable
fun YourInsightsView(
    navController: NavController,
    modifier: Modifier = Modifier,
    maxItems: Int = 6,
    model: YourInsightsViewModel = viewModel(
        factory = dashboardComponent.presentationModule.viewModelFactory
    )
) {
    // The reload runs on every `ON_RESUME`, not only the first. Coming back from the devices, data
    // detail or dashboard screens therefore fetches fresh insights.
    OnLifecycleEvent {
        _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            model.loadAllActiveInsights()
        }
    }
    // `remember` keeps the same flow instance across recompositions, so `collectAsState` does not
    // resubscribe each time. Calling `collectAsState` without an initial value requires
    // `allActiveInsights` to be a `StateFlow`.
    val insight by remember { model.allActiveInsights }.collectAsState()
    // `state` is a stable local copy of the delegated value, which allows the smart cast to
    // `Loaded` when reading `state.data`. `Uninitialized` deliberately emits nothing, so the
    // section takes no space before the first load starts.
    when (val state = insight) {
        is Loading -> {
            // In the loading case the caller's `modifier` goes only on this fixed-height box. The
            // progress bar is emitted as a sibling, so where it lands depends on the parent
            // layout.
            Box(
                modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.four)
            )
            GenesisCenteredIntermittentProgressBar()
        }
        is Failed -> YourInsightsErrorView(
            onRetryClick = { model.loadAllActiveInsights() },
        )
        is Loaded -> YourInsightsDataView(
            modifier = modifier,
            list = state.data,
            maxItems = maxItems,
            onInsightClick = { model.navigateToAboutData(navController, it) },
            onViewAllInsightsClick = { model.navigateToDashboard(navController) },
            onConnectDevicesClick = { model.navigateToDevices(navController) }
        )
        is Uninitialized -> Unit
    }
}

/**
 * Preview that wraps the real stateful view in a given theme. It builds a fresh `NavController`
 * and relies on the default view model factory from `dashboardComponent`.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun YourInsightsViewPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        YourInsightsView(
            navController = rememberNavController()
        )
    }
}
