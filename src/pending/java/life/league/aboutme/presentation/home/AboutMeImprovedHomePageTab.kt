package life.league.aboutme.presentation.home

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.R
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeHomeScreen
import life.league.core.util.StringProvider
import life.league.homepage.contract.CareHomeTab

class AboutMeImprovedHomePageTab(
    private val stringProvider: StringProvider,
) : CareHomeTab {
    override fun getDeepLink(): String? = null

    /**
     * This tag equals the default defaultTab in AboutMeHomeState; changing only one of them breaks
     * that match.
     */
    override fun getTag(): String = "overview"

    override fun getTitle(): Flow<String?> =
        flowOf(
            stringProvider.getString(R.string.about_me_overview_tab),
        )

    override fun getBadge(): Flow<String?> = flowOf(null)

    @Composable
    override fun Content(onAction: ((String) -> Unit)?) {
        // With a null onAction, deep links from the screen are dropped.
        Masonry2AboutMeHomeScreen { deepLink ->
            onAction?.invoke(deepLink)
        }
    }
}
