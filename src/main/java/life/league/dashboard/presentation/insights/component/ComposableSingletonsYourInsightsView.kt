/*
 * Preview lambda that renders YourInsightsDataView with a single distance insight synced at the
 * current time, so the layout can be checked without real device data.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Date
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsYourInsightsView {

    /**
     * The preview is drawn on the theme's primary background colour, and all three click handlers
     * are empty lambdas, so taps in the preview do nothing.
     */
    internal val yourInsightsPreview: @Composable () -> Unit = {
        YourInsightsDataView(
            Modifier.background(GenesisTheme.colors.surface.backgroundPrimary),
            listOf(
                DataInsightUIModel(R.string.dashboard_distance, DevicesDataType.DISTANCE_TYPE, DashboardDrawables().distance, "km", 1.0f, lastSyncedAt = Date())
            ),
            onInsightClick = {},
            onViewAllInsightsClick = {},
            onConnectDevicesClick = {}
        )
    }
}
