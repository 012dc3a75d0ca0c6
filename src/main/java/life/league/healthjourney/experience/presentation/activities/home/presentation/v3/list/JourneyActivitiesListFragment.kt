/*
 * Hosts the journey activities list screen in a fragment. It reads nodeId and version from its
 * navigation arguments and renders the screen in a ComposeView through
 * setJourneyExperienceContent. It turns the screen's up-click and deep-link callbacks into calls
 * on this fragment's nav controller and the shared navigation router.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.presentation.extension.setJourneyExperienceContent

class JourneyActivitiesListFragment: Fragment() {

    private val args by navArgs<JourneyActivitiesListFragmentArgs>()
    /**
     * Looked up from Experience.component on first use rather than at construction, so the
     * component must be ready before a deep link is handled.
     */
    private val navigationRouter by lazy { Experience.component.navigationRouter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setJourneyExperienceContent {
            JourneyActivitiesListScreen(
                nodeId = args.nodeId,
                version = args.version,
                onNavigateUpIconClicked = remember(this@JourneyActivitiesListFragment) { { findNavControllerSafely()?.navigateUp() } },
                handleDeepLink = remember(this@JourneyActivitiesListFragment) { { route: String -> navigationRouter.navigateToDeeplink(Uri.parse(route), findNavControllerSafely()) } }
            )
        }
    }
}
