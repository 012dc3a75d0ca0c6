/*
 * Renders a dashboard custom widget as an insight card that holds a vertical stacked bar graph.
 * The composable gets a view model keyed by the widget id and starts a single load of the widget
 * data. It then collects the resulting state, and only a Loaded state draws anything. The card's
 * call-to-action logs an analytics event when a tracker is present, then passes the item's cta to
 * the given deeplink handler.
 */
package life.league.dashboard.presentation.widget.verticalstackbargraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.dashboard.R
import life.league.dashboard.analytics.trackAboutMeInsightsCardCtaClick
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.widget.mapper.toVerticalBarGraphUIItems
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.genesis.commons.compose.component.graph.GenesisVerticalStackBarGraph
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

class ProvideDashboardVerticalGraphWidgetUseCase(
    private val getValueAxisTicksUseCase: GetValueAxisTicksUseCase,
    private val customWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: AnalyticsTracker?,
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        val widgetId = customWidgetData.widgetId
        val viewModelFactory = dashboardComponent.presentationModule.viewModelFactory
        // Keying by widgetId gives each widget on the dashboard its own view model instance, so
        // two graph widgets do not share loaded state.
        val viewModel: MasonryVerticalStackBarGraphWidgetViewModel =
            viewModel(key = widgetId, factory = viewModelFactory)
        // A Unit key makes getData run once when this composable enters composition, not again on
        // each recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.getData(customWidgetData)
        }
        // Remembering the flow per view model keeps collectAsState from restarting collection on
        // every recomposition.
        val data by remember(viewModel) { viewModel.verticalStackBarGraphWidgetData }.collectAsState()

        // Every state other than Loaded renders nothing, so the card stays empty while loading or
        // on failure.
        when (data) {
            is Loaded -> {
                val item = (data as Loaded<CustomVerticalStackBarGraphWidget>).data
                val modifier = Modifier
                val buttonText = stringResource(R.string.dashboard_about_me_widget_see_more)
                val callout = item.callout
                InsightCardShell(
                    title = item.heading,
                    description = callout?.description ?: "",
                    ctaText = buttonText,
                    imageUrl = callout?.image ?: "",
                    imageContentDescription = callout?.imageContentDescription,
                    modifier,
                    0.dp,
                    onCtaClick = {
                        if (analyticsTracker != null) {
                            // Reads the widget state current at click time
                            val metric = (data as Loaded<CustomVerticalStackBarGraphWidget>).data.body?.metric?.value
                            // A missing body or metric is tracked as an empty string rather than
                            // skipping the event.
                            analyticsTracker.trackAboutMeInsightsCardCtaClick(
                                metric ?: "",
                                "vertical bar graph",
                            )
                        }
                        deeplinkHandler(item.cta)
                    },
                ) {
                    // With no body the card shell still shows, just without a graph.
                    item.body?.let {
                        // The bars are scaled against the maxValue returned here, not the body's
                        // raw maxValue, and the returned ticks become the y-axis labels.
                        val (ticks, maxValue) = getValueAxisTicksUseCase(
                            it.maxValue,
                        )
                        GenesisVerticalStackBarGraph(
                            verticalBarsList = it.toVerticalBarGraphUIItems(
                                LocalContext.current,
                                maxValue.toFloat(),
                            ),
                            yAxisLabels = ticks,
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
