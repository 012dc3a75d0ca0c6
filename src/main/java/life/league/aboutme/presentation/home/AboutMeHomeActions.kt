/*
 * Defines, as a sealed hierarchy, the actions the About Me home screen can send, so a when over
 * them can be checked for every case. They cover loading data, choosing a tab by index or by
 * default, and navigation back, to links, to menu deep links and to rewards. Each navigation
 * action carries a NavController that may be null.
 */
package life.league.aboutme.presentation.home

import android.content.Context
import androidx.navigation.NavController
import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.homepage.contract.CareHomeTab

sealed class AboutMeHomeActions {
    /**
     * A single object is enough because the fetch request carries no data.
     */
    object FetchAboutMeDetails : AboutMeHomeActions()
    /**
     * user may be null, so a load can finish without a user.
     */
    data class LoadedUser(
        val user: UserUIModel?,
    ) : AboutMeHomeActions()

    data class LoadedAboutMeTabs(
        val tabs: List<CareHomeTab>,
    ) : AboutMeHomeActions()

    data class NavigateBack(val navController: NavController?) : AboutMeHomeActions()
    data class SelectTab(val index: Int) : AboutMeHomeActions()
    data class OnClickMenu(
        val deepLink: String,
        val navController: NavController?,
    ) : AboutMeHomeActions()

    data class SelectDefaultTab(
        val tab: String,
        val tabIndex: Int,
    ) : AboutMeHomeActions()

    data class NavigateToLink(
        val link: String,
        val navController: NavController?,
        val context: Context,
    ) : AboutMeHomeActions()

    data class NavigateToRewards(
        val navController: NavController?,
    ) : AboutMeHomeActions()
}
