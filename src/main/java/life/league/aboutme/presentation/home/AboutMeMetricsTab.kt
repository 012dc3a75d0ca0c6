/*
 * Provides the metrics tab to the care home tab host, following the overview tab's pattern. It
 * reads its title through an Android Context and hands Masonry remote parameters and headers to
 * the metrics screen, which renders the content. Like the overview tab, it has no badge and no
 * deep link.
 */
package life.league.aboutme.presentation.home

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.presentation.home.compose.ImmutableMap
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreen
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * Remote parameters come from a factory that by default builds a plain MasonryRemoteParameters;
 * headers default to an empty map.
 */
class AboutMeMetricsTab(
    private val context: Context,
    private val masonryRemoteParameters: () -> MasonryRemoteParameters = { MasonryRemoteParameters() },
    private val masonryRemoteHeaders: Map<String, String> = emptyMap()
) : CareHomeTab {
    override val deepLink: String?
        get() = null

    override val tag: String
        get() = "metrics"

    override val title: Flow<String>
        get() = flowOf(
            context.getString(R.string.about_me_metrics_tab),
        )

    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)

    @Composable
    override fun Content(onAction: ((String) -> Unit)?) {
        // Headers are wrapped in ImmutableMap before being passed, and deep links are forwarded
        // only when onAction is non-null.
        Masonry2AboutMeMetricsScreen(
            { deepLink ->
                onAction?.invoke(deepLink)
            },
            masonryRemoteParameters,
            ImmutableMap(masonryRemoteHeaders)
        )
    }
}
