/*
 * Provides the overview tab to the care home tab host, with a fixed tag, a single-value localized
 * title, no badge or deep link, and content from the Masonry overview screen.
 */
package life.league.aboutme.presentation.home

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeHomeScreen
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab
import life.league.homepage.contract.CareHomeTabBadge

class AboutMeImprovedHomePageTab(
    private val stringProvider: StringProvider,
) : CareHomeTab {
    override val deepLink: String? = null

    /**
     * Matches the "overview" default of defaultTab in AboutMeHomeState.
     */
    override val tag: String get() = "overview"

    /**
     * Each read builds a new flow that emits the string once and completes.
     */
    override val title: Flow<String>
        get() = flowOf(
            stringProvider.getString(R.string.about_me_overview_tab),
        )

    override val badge: Flow<CareHomeTabBadge?> get() = flowOf(null)

    @Composable
    override fun Content(onAction: ((String) -> Unit)?) {
        // Deep links from the screen reach the host only when onAction is non-null; otherwise they
        // are dropped.
        Masonry2AboutMeHomeScreen { deepLink ->
            onAction?.invoke(deepLink)
        }
    }
}
