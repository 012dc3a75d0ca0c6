/*
 * Implementers satisfy the Masonry provider contract by declaring only masonryDashboardWidget. The
 * default provideCustomWidget then returns that same instance on each call.
 */
package life.league.dashboard.presentation.widget

import life.league.masonry.contract.configuration.MasonryCustomWidgetProvider
import life.league.masonry.contract.contracts.MasonryCustomWidget

interface DashboardMasonryWidgetProvider: MasonryCustomWidgetProvider {
    val masonryDashboardWidget: MasonryCustomWidget
    /**
     * Always returns the held widget.
     */
    override fun provideCustomWidget(): MasonryCustomWidget {
        return masonryDashboardWidget
    }
}
