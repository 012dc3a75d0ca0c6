/*
 * Supplies the About Me metrics tab to the home page's care-tab contract. The tab has a fixed tag,
 * no deep link and an always-null badge, and takes its title from a string resource. Its content
 * is the dashboard view, built from a newly remembered store, the optional analytics tracker, the
 * caller's action callback and the Masonry parameters factory.
 */
package life.league.dashboard.presentation.insights.component

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.R
import life.league.dashboard.presentation.state.rememberDashboardStore
import life.league.dashboard.presentation.view.DashboardContentView
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge
import life.league.masonry.network.parameters.MasonryRemoteParameters

// Inside Home page About ME
internal class AboutMeHomeDashboardTab(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker?,
    private val masonryRemoteParameters: () -> MasonryRemoteParameters = {
        MasonryRemoteParameters()
    }
) : CareHomeTab {
    override val tag: String
        get() = "metrics"
    override val deepLink: String?
        get() = null

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    // Each read builds a new one-value flow from the context's current string.
    override val title: Flow<String>
        get() = flowOf(context.getString(R.string.dashboard_about_me_metrics_tab))

    @Composable
    override fun Content(onAction: ((String) -> Unit)?) {
        DashboardContentView(
            rememberDashboardStore(),
            analyticsTracker,
            onAction,
            Modifier,
            masonryRemoteParameters
        )
    }
}
