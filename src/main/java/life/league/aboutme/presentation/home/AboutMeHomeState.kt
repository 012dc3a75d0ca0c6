/*
 * Immutable state for the About Me home screen: the user starts Uninitialized with no tabs, index
 * 0 selected, and "overview" as the default tab tag.
 */
package life.league.aboutme.presentation.home

import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.homepage.contract.CareHomeTab

data class AboutMeHomeState(
    val user: State<UserUIModel?> = Uninitialized(),
    val tabs: List<CareHomeTab> = emptyList(),
    val selectedTab: Int = 0,
    val defaultTab: String = "overview",
    val selectedTabChangedByUser: Boolean = false,
)
