/*
 * Performs the work behind the more-options actions: loading builds the menu from two feature
 * flags, and the navigation actions go through the dashboard navigator. Each menu item it adds
 * carries a click callback that dispatches the matching navigation action back into the store, so
 * a tap comes back here as NavigateToUnits or NavigateToAppsAndDevices.
 */
package life.league.aboutme.presentation.moreoptions

import androidx.navigation.NavController
import life.league.aboutme.AboutMeLogger
import life.league.aboutme.R
import life.league.aboutme.domain.usecases.FetchDashboardFeatureFlagUseCase
import life.league.aboutme.domain.usecases.FetchDisableDevicesMenuOptionFeatureFlagUseCase
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.AddMenuItems
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.LoadInitialData
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.NavigateToAppsAndDevices
import life.league.aboutme.presentation.moreoptions.AboutMeMoreOptionsAction.NavigateToUnits
import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.dashboard.contract.DashboardNavigator
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem

internal class AboutMeMoreOptionsSideEffects(
  private val fetchDashboardFeatureFlagUseCase: FetchDashboardFeatureFlagUseCase,
  private val fetchDisableDevicesMenuOptionFeatureFlagUseCase: FetchDisableDevicesMenuOptionFeatureFlagUseCase,
  val stringProvider: StringProvider,
  private val navController: NavController?,
  private val dashboardNavigator: DashboardNavigator?
) : SideEffect<MoreOptionsState, AboutMeMoreOptionsAction> {

  override suspend fun invoke(
    dispatcher: (AboutMeMoreOptionsAction) -> Unit,
    state: MoreOptionsState,
    action: AboutMeMoreOptionsAction
  ) {
    when (action) {
      LoadInitialData -> {
        // Each false value this flag flow emits dispatches another apps-and-devices item; collect
        // suspends until this flow completes, and only then is the dashboard flag read, so this
        // item lands before the units item in the list.
        fetchDisableDevicesMenuOptionFeatureFlagUseCase.invoke().collect { isDisabled ->
          if (!isDisabled) {
            dispatcher(
              AddMenuItems(
                menuItem = MoreOptionsItem(
                  stringProvider.getString(R.string.about_me_more_options_view_apps_and_devices),
                  { dispatcher(NavigateToAppsAndDevices) }
                )
              )
            )
          }
        }
        // The units item is added only when the dashboard flag is true, once for each true
        // emission.
        fetchDashboardFeatureFlagUseCase.invoke().collect { isDashboardEnabled ->
          if (isDashboardEnabled) {
            dispatcher(
              AddMenuItems(
                menuItem = MoreOptionsItem(
                  stringProvider.getString(R.string.about_me_more_options_manage_units),
                  { dispatcher(NavigateToUnits) }
                )
              )
            )
          }
        }
      }
      NavigateToUnits -> {
        // navigated is null when either the nav controller or the navigator is missing, or when
        // the navigator call itself returns null; both cases end in the error log below.
        val navigated = if (navController != null && dashboardNavigator != null) {
          dashboardNavigator.navigateToUnitSettings(navController)
        } else {
          null
        }
        if (navigated == null) {
          AboutMeLogger.e(
            TAG,
            "Could not handle click action:$action"
          )
        }
      }
      NavigateToAppsAndDevices -> {
        // Same null handling as the units branch: without both dependencies nothing navigates and
        // the action is only logged.
        val navigated = if (navController != null && dashboardNavigator != null) {
          dashboardNavigator.navigateToAppsAndDevices(navController)
        } else {
          null
        }
        if (navigated == null) {
          AboutMeLogger.e(
            TAG,
            "Could not handle click action:$action"
          )
        }
      }
      else -> Unit
    }
  }

  companion object {
    private const val TAG = "AboutMeMoreOptionsSideEffects"
  }
}
