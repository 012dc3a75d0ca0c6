/*
 * Shows a centered progress indicator while it waits for the view model to emit navigation
 * directions, then hands each emission to the nav controller. Collection is bound to the view
 * lifecycle and runs only while the fragment is resumed. If navigateSafely returns false, the
 * router pops itself off the back stack instead of staying on the spinner.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.experience.di.journeyExperienceViewModel

class ExperienceProgramsAndChallengesRouterFragment : Fragment() {

    private val viewModel: ExperienceProgramsAndChallengesRouterViewModel by journeyExperienceViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The spinner is the router's only UI, since the fragment exists just to forward the user
        // elsewhere.
        setGenesisContent {
            GenesisCenteredIntermittentProgressBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts each time the view resumes again, so no
            // navigation is attempted while the fragment is not in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationDirections.collect { navDirections ->
                    // Leave the router if the destination could not be navigated to
                    if (findNavControllerSafely()?.navigateSafely(navDirections) == false) {
                        // A missing nav controller makes the comparison above null == false, which
                        // is false, so nothing is popped in that case.
                        findNavControllerSafely()?.popBackStack()
                    }
                }
            }
        }
    }
}
