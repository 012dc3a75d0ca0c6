/*
 * Sends an analytics event for three of the more-options actions, alongside the store's other side
 * effects. It reads only the action, ignores the dispatcher and state, and never dispatches
 * anything back.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.aboutme.analytics.trackAboutMeMoreOptionsLoaded
import life.league.aboutme.analytics.trackMoreOptionsAppsAndDevicesClicked
import life.league.aboutme.analytics.trackMoreOptionsChangeUnitsClicked
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.LoadInitialData
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.NavigateToAppsAndDevices
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.NavigateToUnits
import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.SideEffect

internal class AboutMeMoreOptionsAnalyticsSideEffects(
  private val analyticsTracker: AnalyticsTracker
) : SideEffect<MoreOptionsState, AboutMeMoreOptionsAction> {
  override suspend fun invoke(
    dispatcher: (AboutMeMoreOptionsAction) -> Unit,
    state: MoreOptionsState,
    action: AboutMeMoreOptionsAction
  ) {
    // The initial load and the two navigation clicks each map to one tracking call; AddMenuItems
    // falls to the else branch, so appending menu items records no event.
    when (action) {
      LoadInitialData -> {
        analyticsTracker.trackAboutMeMoreOptionsLoaded()
      }
      NavigateToUnits -> {
        analyticsTracker.trackMoreOptionsChangeUnitsClicked()
      }
      NavigateToAppsAndDevices -> {
        analyticsTracker.trackMoreOptionsAppsAndDevicesClicked()
      }
      else -> Unit
    }
  }
}
