/*
 * Hosts the activity toolbox details screen as a fragment whose whole view is a Compose tree. The
 * view model's store feeds the router, which also gets callbacks for going back and opening links
 * plus the component's UI services. Back pops the navigation stack. A link is opened by
 * dispatching an action into the same store.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.state.Store
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox.activityToolboxComponentViewModel
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState

class ActivityToolboxDetailsFragment : Fragment() {

    /**
     * Resolved through the activityToolboxComponentViewModel delegate, so rendering and link
     * dispatch both use the store of this one instance.
     */
    private val viewModel: ActivityToolboxDetailsViewModel by activityToolboxComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // There is no XML layout, so the composition set here is the entire view the fragment
        // returns.
        return ComposeView(requireContext()).apply {
            this.setGenesisContent {
                renderContent()
            }
        }
    }

    @Composable
    private fun renderContent() {
        // The router gets the full Store rather than a state snapshot, so it can both read state
        // and dispatch actions.
        val state: Store<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> = viewModel.store

        ActivityToolboxDetailsRouter(
            state,
            ::navigateBack,
            ::openLink,
            ActivityToolbox.component.leagueUiServices
        )
    }

    private fun navigateBack() {
        // If no NavController can be found the safe call skips the pop, so back does nothing
        // instead of throwing.
        findNavControllerSafely()?.popBackStack()
    }

    private fun openLink(url: String) {
        // The NavController, which may be null, and the Context are taken at click time and travel
        // inside the action, so whatever handles OpenLink gets them without holding fragment
        // references.
        viewModel.store.dispatch(
            ActivityToolboxDetailsAction.OpenLink(url, findNavControllerSafely(), requireContext())
        )
    }
}
