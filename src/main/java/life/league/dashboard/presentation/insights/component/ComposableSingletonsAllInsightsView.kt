/*
 * Holds the composable lambdas used by the all-insights list as values on one object, so each
 * lambda is built once and the same instance is handed out on every use. The title and spacer go
 * into the list, and the preview gives AllInsightsView a map from DatapointInterval to insight
 * models, along with a click handler that does nothing.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import java.util.Date

/**
 * Every member is internal, so only this module can reach these lambdas.
 */
object ComposableSingletonsAllInsightsView {

    /**
     * Marking the text as a heading lets screen readers jump to it when moving between headings.
     */
    internal val allMetricsTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.dashboard_all_metrics_title),
            modifier = Modifier.semantics { heading() },
            style = GenesisTheme.typography.subtitleOne
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as the content of a lazy list
     * item, which gives one vertical gap for each item it is used in.
     */
    internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        OneVerticalSpacer()
    }

    // Sample data covering every interval, used for the preview
    internal val allInsightsPreview: @Composable () -> Unit = {
        val drawables = DashboardDrawables()
        AllInsightsView(
            mapOf(
                DatapointInterval.TODAY to listOf(
                    DataInsightUIModel(R.string.dashboard_distance, DevicesDataType.DISTANCE_TYPE, drawables.distance, "km", 1.0f, lastSyncedAt = Date())
                ),
                DatapointInterval.PAST_7_DAYS to listOf(
                    DataInsightUIModel(R.string.dashboard_steps, DevicesDataType.STEPS_TYPE, drawables.distance, "floors", 15032.0f, lastSyncedAt = Date())
                ),
                DatapointInterval.OLDER to listOf(
                    DataInsightUIModel(R.string.dashboard_active_duration, DevicesDataType.ACTIVE_DURATION_TYPE, drawables.distance, "mins", 1200.0f, lastSyncedAt = Date())
                ),
                DatapointInterval.NO_DATA_AVAILABLE to listOf(
                    DataInsightUIModel(R.string.dashboard_weight, DevicesDataType.WEIGHT_TYPE, drawables.distance, "", 0.0f, lastSyncedAt = null)
                )
            ),
            {}
        )
    }
}
