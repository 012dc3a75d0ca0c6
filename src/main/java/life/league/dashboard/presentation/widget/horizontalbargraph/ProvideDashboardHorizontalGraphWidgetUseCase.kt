/*
 * Shows a dashboard custom widget as an insight card that holds a horizontal bar graph.
 * DisplayCustomWidget gets a view model keyed by the widget id and asks it once to load this
 * widget's data. It then collects the view model's state, and only a Loaded state with non-null
 * data draws anything. The card body draws the graph from the widget body. A CTA click records an
 * analytics event, then passes the widget's cta to the caller's deeplink handler.
 */
package life.league.dashboard.presentation.widget.horizontalbargraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.dashboard.R
import life.league.dashboard.analytics.trackAboutMeInsightsCardCtaClick
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.dashboardComponent
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

class ProvideDashboardHorizontalGraphWidgetUseCase(
  private val getValueAxisTicksUseCase: GetValueAxisTicksUseCase,
  val customWidgetData: MasonryCustomWidgetData,
  private val analyticsTracker: AnalyticsTracker?
) : CustomWidgetUseCase {

  @Composable
  override fun DisplayCustomWidget(deeplinkHandler: (deeplinkStr: String) -> Unit) {
    val widgetId = customWidgetData.widgetId
    val viewModelFactory = dashboardComponent.presentationModule.viewModelFactory

    // Keying by widgetId gives each widget instance its own view model, so several of these
    // widgets on one screen keep separate state.
    val horizontalBarGraphWidgetVM: MasonryHorizontalBarGraphWidgetViewModel = viewModel(key = widgetId, factory = viewModelFactory
    )

    // The Unit key starts the load once when the widget enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
      horizontalBarGraphWidgetVM.getData(customWidgetData)
    }
    // Remembering the flow per view model keeps collectAsState from restarting collection on each
    // recomposition.
    val horizontalBarGraphWidgetData by remember(horizontalBarGraphWidgetVM) {
      horizontalBarGraphWidgetVM.horizontalBarGraphWidgetData
    }.collectAsState()
    when (val data = horizontalBarGraphWidgetData) {
      is Loaded -> {
        // A Loaded state with null data draws nothing. Missing callout text or image fall back to
        // empty strings below.
        val widget = data.data ?: return
        InsightCardShell(
          title = widget.heading,
          description = widget.callout?.description ?: "",
          ctaText = stringResource(R.string.dashboard_about_me_widget_see_more),
          imageUrl = widget.callout?.image ?: "",
          imageContentDescription = widget.callout?.imageContentDescription,
          modifier = Modifier,
          spacing = 0.dp,
          onCtaClick = { handleCtaClick(this@ProvideDashboardHorizontalGraphWidgetUseCase, deeplinkHandler, widget, horizontalBarGraphWidgetData) }) {
          renderHorizontalBarGraph(
            widget,
            this@ProvideDashboardHorizontalGraphWidgetUseCase)
        }
      }
      else -> {}
    }

  }

  companion object {
    @Composable
    private fun renderHorizontalBarGraph(
      concreteCustomWidget : CustomHorizontalBarGraphWidget,
      provideDashboardHorizontalGraphWidgetUseCase:
      ProvideDashboardHorizontalGraphWidgetUseCase
    ) {
      // With no body the card still shows, without a graph. Of the ticks pair, the first element
      // gives the axis labels and the second, as a Float, the graph maximum.
      concreteCustomWidget.body?.let { body ->
        GenesisHorizontalBarGraph(
          bars = body.items,
          xAxisLabels = provideDashboardHorizontalGraphWidgetUseCase
            .getValueAxisTicksUseCase
            .invoke(body.maxValue).first,
          maxValue = provideDashboardHorizontalGraphWidgetUseCase
            .getValueAxisTicksUseCase
            .invoke(body.maxValue).second.toFloat()
        )
      }
    }

    private fun handleCtaClick(
      provideDashboardHorizontalGraphWidgetUseCase:
      ProvideDashboardHorizontalGraphWidgetUseCase,
      deeplinkHandler: (deeplinkStr: String) -> Unit,
      concreteCustomWidget: CustomHorizontalBarGraphWidget,
      horizontalBarGraphWidgetData: State<CustomHorizontalBarGraphWidget?>
    ) {
      // The metric value, or an empty string when absent, is sent with a fixed graph-type label.
      // With no tracker, only the deeplink runs.
      provideDashboardHorizontalGraphWidgetUseCase.analyticsTracker?.trackAboutMeInsightsCardCtaClick(
        (horizontalBarGraphWidgetData as Loaded<CustomHorizontalBarGraphWidget?>).data?.body?.metric?.value ?: "",
        "horizontal bar graph")
      deeplinkHandler(concreteCustomWidget.cta )
    }
  }

}
