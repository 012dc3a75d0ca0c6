/*
 * Preview lambda that draws YourInsightsErrorView with default drawables and an empty first
 * callback, so tapping does nothing.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.runtime.Composable
import life.league.dashboard.data.model.DashboardDrawables

object ComposableSingletonsYourInsightsErrorView {

    internal val yourInsightsErrorPreview: @Composable () -> Unit = {
        YourInsightsErrorView({}, drawables = DashboardDrawables())
    }
}
