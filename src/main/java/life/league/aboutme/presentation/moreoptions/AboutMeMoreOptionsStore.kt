/*
 * Builds the store for the more-options menu inside composition, joining a fresh MoreOptionsState,
 * the reducer, and the analytics and menu-loading side effects under a coroutine scope tied to
 * this composition.
 */
package life.league.aboutme.presentation.moreoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.navigation.NavController
import life.league.aboutme.configuration.AboutMe
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.core.util.StringProvider

@Composable
internal fun rememberAboutMeMoreOptionsStore(navController: NavController?): Store<MoreOptionsState, AboutMeMoreOptionsAction> {
  val coroutineScope = rememberCoroutineScope()
  // A new store and its side effects are built on every recomposition from that pass's resources
  // and navController, but remember returns the first, so later navController values never reach
  // the side effects.
  val store = MVIStore(
    coroutineScope,
    MoreOptionsState(),
    AboutMeMoreOptionsReducer(),
    listOf(
      AboutMeMoreOptionsAnalyticsSideEffects(AboutMe.component.analytics.value),
      AboutMeMoreOptionsSideEffects(
        AboutMe.component.fetchDashboardFeatureFlagUseCase,
        AboutMe.component.fetchDisableDevicesMenuOptionFeatureFlagUseCase,
        StringProvider(LocalResources.current),
        navController,
        AboutMe.component.dashboardCoordinator.dashboardNavigator
      )
    )
  )
  // Only the store built in the first composition is kept.
  return remember { store }
}
