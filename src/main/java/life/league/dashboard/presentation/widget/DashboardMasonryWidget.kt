/*
 * Picks the use case that renders a Masonry custom widget from the widget's type string. The
 * axis-tick use case, the widget data and the optional analytics tracker are passed on to
 * whichever graph use case is chosen. Any unmatched type gets the error use case.
 */
package life.league.dashboard.presentation.widget

import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.presentation.widget.horizontalbargraph.ProvideDashboardHorizontalGraphWidgetUseCase
import life.league.dashboard.presentation.widget.verticalstackbargraph.ProvideDashboardVerticalGraphWidgetUseCase
import life.league.masonry.contract.contracts.MasonryCustomWidget
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryWidget

class DashboardMasonryWidget(
    private val getValueAxisTicksUseCase: GetValueAxisTicksUseCase,
    private val analyticsTracker: AnalyticsTracker?

): MasonryCustomWidget{
    /**
     * Compares data.customWidgetType with the enum strings; for example,
     * "insight_card_vertical_bar_graph" selects the vertical graph use case. A new enum entry
     * needs its own branch here, or it falls through to the error widget.
     */
    override fun getCustomWidget(data: MasonryCustomWidgetData): MasonryWidget.CustomWidget {
        return when (data.customWidgetType) {
            CustomMasonryWidgetType.HORIZONTAL_GRAPH_WIDGET.type -> {
                MasonryWidget.CustomWidget(
                    ProvideDashboardHorizontalGraphWidgetUseCase(
                        getValueAxisTicksUseCase, data, analyticsTracker
                    )
                )
            }
            CustomMasonryWidgetType.VERTICAL_GRAPH_WIDGET.type -> {
                MasonryWidget.CustomWidget(
                    ProvideDashboardVerticalGraphWidgetUseCase(
                        getValueAxisTicksUseCase, data, analyticsTracker
                    )
                )
            }
            else -> MasonryWidget.CustomWidget(ProvideDashboardErrorWidgetUseCase())
        }
    }

}
