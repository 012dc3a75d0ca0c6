/*
 * A pure reducer for the About Me home store. Data-carrying actions return a copied state with the
 * matching fields replaced. Navigation and menu actions return the same state object unchanged.
 */
package life.league.aboutme.presentation.home

import life.league.core.observable.Loaded
import life.league.core.observable.Loading

object AboutMeHomeReducer {
    internal val reducer: (AboutMeHomeState, AboutMeHomeActions) -> AboutMeHomeState =
        { state, event ->
            when (event) {
                // Only the user field is reset to Loading; the tabs and the tab selection are
                // kept.
                AboutMeHomeActions.FetchAboutMeDetails -> {
                    state.copy(user = Loading())
                }
                is AboutMeHomeActions.LoadedUser -> {
                    state.copy(user = Loaded(event.user))
                }
                is AboutMeHomeActions.LoadedAboutMeTabs -> {
                    state.copy(tabs = event.tabs)
                }
                is AboutMeHomeActions.SelectTab -> {
                    // Setting the flag stops any later SelectDefaultTab from moving the selection.
                    state.copy(
                        selectedTab = event.index,
                        selectedTabChangedByUser = true
                    )
                }
                is AboutMeHomeActions.SelectDefaultTab -> {
                    // If the user picked tab 2 and SelectDefaultTab arrives with tabIndex 0,
                    // selectedTab stays 2 and only defaultTab is updated.
                    state.copy(
                        selectedTab = if (state.selectedTabChangedByUser) state.selectedTab else event.tabIndex,
                        defaultTab = event.tab
                    )
                }
                is AboutMeHomeActions.OnClickMenu -> {
                    // These actions change no state.
                    state
                }
                is AboutMeHomeActions.NavigateBack -> {
                    state
                }
                is AboutMeHomeActions.NavigateToLink -> {
                    state
                }
                is AboutMeHomeActions.NavigateToRewards -> {
                    state
                }
            }
        }
}
