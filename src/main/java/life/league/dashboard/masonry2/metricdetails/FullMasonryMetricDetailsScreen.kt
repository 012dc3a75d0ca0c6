/*
 * Shows a metric details screen whose content comes from a Masonry driver rooted at configKey,
 * with the metric type sent as a remote parameter along with the caller's extra headers. The
 * driver's configure callback registers two renderers and four actions on the controller. Three of
 * the actions are deeplink CTAs that pass their URL to handleDeeplink. The fourth is a setTitle
 * action in the dashboard namespace, which writes into a remembered title state. The top app bar
 * reads that same state, so the title state is the only link between the Masonry content and the
 * bar.
 */
package life.league.dashboard.masonry2.metricdetails

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import java.util.TimeZone
import life.league.dashboard.R
import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelRenderer
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartRenderer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonrySetTitleAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.rememberMasonryDriver
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Composable
public fun FullMasonryMetricDetailsScreen(
    configKey: String,
    metricType: String,
    timeZone: TimeZone,
    metricDetailsMasonry2Headers: MetricDetailsMasonry2Headers,
    handleDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // This is null when no dispatcher owner is in composition, and the app bar's back action then
    // does nothing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The default title is shown until the Masonry content sends a setTitle action.
    val metricDetailsTitle = stringResource(id = R.string.dashboard_about_data_title)
    // Reset to the default title whenever the screen is shown for another config or metric
    val metricDetailsTitleState = remember(configKey, metricType) {
        mutableStateOf(metricDetailsTitle)
    }

    val masonryDriver: MasonryDriver<String> = rememberMasonryDriver(
        rootNodeId = configKey,
        apiParams = MasonryRemoteParameters(
            hashMapOf(
                "metricType" to metricType
            )
        ),
        additionalHeaders = metricDetailsMasonry2Headers.headers,
        configure = remember(context, timeZone, handleDeeplink, metricDetailsTitleState) {
            { masonryController: MasonryController ->
                registerActions(
                    masonryController = masonryController,
                    context = context,
                    timeZone = timeZone,
                    handleDeeplink = handleDeeplink,
                    updateScreenTitle = { title -> metricDetailsTitleState.value = title }
                )
            }
        }
    )

    GenesisTheme {
        Column(modifier = modifier.fillMaxSize()) {
            GenesisTopAppBar(
                titleText = metricDetailsTitleState.value,
                leftAction = { backPressedDispatcher?.onBackPressed() }
            )

            MasonryScreen(
                modifier = Modifier.weight(1f),
                driver = masonryDriver
            )
        }
    }
}

/**
 * Both renderers are registered on the same renderer controller. Each action is bound to a
 * namespace and type pair, and all three CTA namespaces use the "DEEPLINK" type, so the namespace
 * is the only thing that tells them apart.
 */
private fun registerActions(
    masonryController: MasonryController,
    context: Context,
    timeZone: TimeZone,
    handleDeeplink: (String) -> Unit,
    updateScreenTitle: (String) -> Unit,
) {
    MasonryPaginatedChartRenderer.register(
        controller = masonryController.rendererController,
        context = context,
        timeZone = timeZone
    )

    OverviewPanelRenderer.register(
        rendererController = masonryController.rendererController
    )

    masonryController.actionController.register(
        EMPTY_STATE_PRIMARY_CTA_NAMESPACE,
        "DEEPLINK",
        MasonryDeeplinkAction { handleDeeplink(it.url) }
    )
    masonryController.actionController.register(
        EMPTY_STATE_SECONDARY_CTA_NAMESPACE,
        "DEEPLINK",
        MasonryDeeplinkAction { handleDeeplink(it.url) }
    )
    masonryController.actionController.register(
        ADD_DATA_CTA_NAMESPACE,
        "DEEPLINK",
        MasonryDeeplinkAction { handleDeeplink(it.url) }
    )
    // Only setTitle in the dashboard namespace changes the title, and the payload title replaces
    // the current value.
    masonryController.actionController.register(
        DASHBOARD_NAMESPACE,
        "setTitle",
        MasonrySetTitleAction { payload -> updateScreenTitle(payload.title) }
    )
}

/**
 * These are the namespace keys under which registerActions binds its handlers.
 */
private const val DASHBOARD_NAMESPACE = "dashboard"
private const val EMPTY_STATE_PRIMARY_CTA_NAMESPACE = "dashboard_metric_details_empty_state_primary_cta"
private const val EMPTY_STATE_SECONDARY_CTA_NAMESPACE = "dashboard_metric_details_empty_state_secondary_cta"
private const val ADD_DATA_CTA_NAMESPACE = "dashboard_metric_details_add_data_cta"
