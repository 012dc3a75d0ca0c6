/*
 * Hosts the program group screen in a fragment. The view is a Compose view with Genesis-themed
 * content, the screen reads the view model's state, and user actions become navigation calls.
 * Tapping a program opens its details with the dismiss-suggestion button shown. Back pops the
 * stack or finishes the activity.
 */
package life.league.healthjourney.programs.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.programs.di.programsViewModel
import life.league.healthjourney.programs.models.HealthProgram

class HealthProgramsGroupFragment : Fragment() {
    private val viewModel: HealthProgramsGroupViewModel by programsViewModel()

    @Composable
    internal fun GroupScreenContent() {
        // collectAsState recomposes the screen whenever the view model emits a new state.
        val state by viewModel.state.collectAsState()

        HealthProgramsGroupScreen(
            onNavigateBack = ::navigateBack,
            onProgramClick = ::onProgramClick,
            state = state,
        )
    }

    private fun navigateBack() {
        // When no nav controller is found, the safe call skips navigation, so back does nothing.
        findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
    }

    private fun onProgramClick(program: HealthProgram) {
        // Only the program's id goes to the details screen, along with a fixed true for the
        // dismiss-suggestion button.
        findNavControllerSafely()?.navigateSafely(
            HealthProgramsGroupFragmentDirections.actionHealthProgramGroupFragmentToHealthProgramDetailsFragmentV2(
                programId = program.id,
                showDismissSuggestionButton = true,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply { setGenesisContent { GroupScreenContent() } }
    }
}
