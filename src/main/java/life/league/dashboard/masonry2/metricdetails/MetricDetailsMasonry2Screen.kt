/*
 * Renders a server-driven Masonry screen for one metric type. It builds a driver from a fixed
 * config key, version "2.0", the metric type and the caller's headers. An effect registers the
 * paginated chart renderer, the overview panel renderer and the deeplink actions for two
 * empty-state buttons on the driver's controller. MasonryScreen then draws the driver inside
 * GenesisTheme.
 */
package life.league.dashboard.masonry2.metricdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import java.util.TimeZone

import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelRenderer
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * Selects the remote layout to load; the backslash escapes the dollar so Kotlin does not read
 * $root as a string template.
 */
private const val CONFIG_KEY = "aboutMeMetricDetails\$root"
/**
 * Action namespaces for the empty-state buttons; each is registered below with the DEEPLINK action
 * type.
 */
private const val EMPTY_STATE_PRIMARY_CTA_NAMESPACE = "dashboard_metric_details_empty_state_primary_cta"
private const val EMPTY_STATE_SECONDARY_CTA_NAMESPACE = "dashboard_metric_details_empty_state_secondary_cta"

@Composable
fun MetricDetailsMasonry2Screen(
    metricType: String,
    timeZone: TimeZone,
    metricDetailsMasonry2Headers: MetricDetailsMasonry2Headers,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember has no keys, so the driver is built on first composition only; later changes to
    // metricType or the headers do not rebuild it.
    val driver: MasonryDriver<String> = remember {
        // The metric type is sent as a remote API parameter, so this one config key serves every
        // metric.
        val parameters = MasonryRemoteParameters(hashMapOf("metricType" to metricType))
        masonryDriverFactory(
            params = MasonryDriverFactoryParams(
                configKey = CONFIG_KEY,
                masonryVersion = "2.0",
                apiParams = parameters,
                additionalHeaders = metricDetailsMasonry2Headers.headers
            ),
        )
    }
    val controller = driver.controller()
    // Keyed on the controller, so registration reruns only when a different controller object is
    // returned, not on every recomposition.
    LaunchedEffect(controller) {
        life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartRenderer.register(controller.rendererController, context, timeZone)
        // Both buttons pass only the payload URL on to the caller's handleDeeplink.
        controller.actionController.register(EMPTY_STATE_PRIMARY_CTA_NAMESPACE, "DEEPLINK", MasonryDeeplinkAction { payload -> handleDeeplink(payload.url) })
        controller.actionController.register(EMPTY_STATE_SECONDARY_CTA_NAMESPACE, "DEEPLINK", MasonryDeeplinkAction { payload -> handleDeeplink(payload.url) })
        OverviewPanelRenderer.register(controller.rendererController)
    }

    GenesisTheme {
        MasonryScreen(driver = driver, modifier = modifier)
    }
}
