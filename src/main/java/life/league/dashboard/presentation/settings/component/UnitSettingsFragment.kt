/*
 * Hosts the unit settings screen inside a fragment by returning a Compose view. That view builds a
 * store, reads its state, and passes the store's dispatch, the state and the fragment's nav
 * controller to the screen composable. The store comes from the dashboard presentation module,
 * with a coroutine scope tied to the composition and a callback that pops the back stack.
 */
package life.league.dashboard.presentation.settings.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.state.Store
import life.league.dashboard.dashboardComponent
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.genesis.core.theme.extension.setGenesisContent

class UnitSettingsFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setGenesisContent {
      val store = rememberUnitSettingsStore()
      val state = store.state
      UnitsSettingsScreen(store.dispatch, state, findNavControllerSafely())
    }
  }

  @Composable
  private fun rememberUnitSettingsStore(): Store<UnitSettingsState, UnitSettingsActions> {
    val presentationModule = dashboardComponent.presentationModule
    val coroutineScope = rememberCoroutineScope()
    // The trailing lambda pops the back stack. When findNavControllerSafely returns null, the safe
    // call makes the lambda do nothing.
    val store = presentationModule.provideUnitSettingsStore(coroutineScope) {
      findNavControllerSafely()?.popBackStack()
    }
    // The first created store is kept across recompositions.
    return remember { store }
  }
}
