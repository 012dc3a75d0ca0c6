/*
 * Builds the program library screen as a Compose view and tells its view model whenever the
 * fragment resumes. The view model comes from programsViewModel and is handed to
 * HealthProgramLibraryScreen along with a nav controller and the child fragment manager.
 */
package life.league.healthjourney.programs.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.programs.di.programsViewModel

class HealthProgramLibraryFragment : Fragment() {
    private val viewModel by programsViewModel<HealthProgramLibraryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // This host always shows challenges and passes a plain Modifier with no styling
                // added.
                HealthProgramLibraryScreen(
                    viewModel = viewModel,
                    navController = findNavControllerSafely(),
                    fragmentManager = childFragmentManager,
                    showChallenges = true,
                    modifier = Modifier
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume, not only the first.
        viewModel.onResumeFragment()
    }
}
