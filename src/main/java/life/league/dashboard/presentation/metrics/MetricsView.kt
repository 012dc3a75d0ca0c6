/*
 * Composable that fills its space with a Masonry list loaded under the dashboard metrics config
 * key and tagged for UI tests. Item clicks reach the caller as strings through handleDeeplink, and
 * config fetch errors are dropped. The use case and the parameter factory are parameters with
 * defaults, so callers can substitute their own.
 */
package life.league.dashboard.presentation.metrics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * Shared by the analytics object and the list, so both name the same config.
 */
private const val METRICS_MASONRY_CONFIG_KEY = "dashboard-metrics"

@Composable
fun MetricsView(
    onItemClick: ((String) -> Unit)?,
    mluc: MasonryListUseCase = MasonryListUseCase(),
    createParameters: () -> MasonryRemoteParameters = { MasonryRemoteParameters() }
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag(MetricsViewTestTags.METRICS_VIEW),
        contentAlignment = Alignment.TopStart
    ) {
        // A null callback becomes a no-op, so MasonryList always gets a non-null handler.
        val clickConsumer: (String) -> Unit = onItemClick ?: {
            /* Do nothing, just consume the data. */
        }

        val analytics = MasonryDefaultAnalytics(
            configKey = METRICS_MASONRY_CONFIG_KEY,
            productAreaAnalyticsTag = "dashboard",
            screenName = "about me metrics"
        )

        // Not remembered, so a new parameters object is built on every recomposition of this
        // content.
        val parameters = createParameters()
        mluc.MasonryList(
            modifier = Modifier.fillMaxSize(),
            handleDeeplink = clickConsumer,
            handleConfigFetchError = {
                /* Do nothing, just consume the data. */
            },
            configKey = METRICS_MASONRY_CONFIG_KEY,
            analytics = analytics,
            contentPadding = PaddingValues(
                vertical = GenesisTheme.spacing.one
            ),
            parameters = parameters
        )
    }
}
