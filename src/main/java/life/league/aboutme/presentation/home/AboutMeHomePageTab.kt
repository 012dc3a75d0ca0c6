/*
 * Exposes the About Me overview as a tab of the care home page. Content renders the masonry home
 * screen with an analytics tracker tagged with the "about-me-overview" config key and the "about
 * me" product area. The tab's tag, badge and deep link are fixed, and its title comes from a
 * string resource.
 */
package life.league.aboutme.presentation.home

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.analytics.MasonryAboutMeHomeAnalyticsTracker
import life.league.aboutme.presentation.home.compose.MasonryAboutMeHomeScreen
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

private const val CONFIG_KEY = "about-me-overview"

class AboutMeHomePageTab(
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : CareHomeTab {

    /**
     * When the host passes no onAction, links are dropped without effect. Config fetch errors
     * always do nothing in this tab.
     */
    @Composable
    override fun Content(onAction: ((String) -> Unit)?) =
        MasonryAboutMeHomeScreen(
            analyticsTracker = MasonryAboutMeHomeAnalyticsTracker(
                configKey = CONFIG_KEY,
                analyticsTracker = analyticsTracker,
                productArea = "about me"
            ),
            handleDeeplink = { url -> onAction?.invoke(url) },
            handleConfigFetchError = {}
        )

    /**
     * Builds a new one-value flow on each access, and that value is null, so this tab shows no
     * badge.
     */
    override val badge: Flow<CareHomeTabBadge?>
        get() = flowOf(null)
    override val tag: String get() = "overview"
    /**
     * Looks up the string on each access and emits it once.
     */
    override val title: Flow<String>
        get() = flowOf(stringProvider.getString(R.string.about_me_overview_tab))
    override val deepLink: String? = null
}
