/*
 * Hosts the leave-team confirmation as a bottom sheet dialog. It builds a `ComposeView` with the
 * Genesis theme applied and draws the confirmation screen in it. The fragment passes in its view
 * model, its navigation controller and two callbacks. It dismisses itself on request, and it
 * reports a completed leave to its parent through a fragment result.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class LeaveTeamConfirmationBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val viewModel by challengesViewModel<LeaveTeamViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The dismiss callback only closes this sheet. The leave callback posts an empty
                // result under "KEY_REFRESH_TEAM" to the parent fragment manager. Only a listener
                // registered there under that exact key will receive it.
                LeaveTeamBottomSheetScreen(
                    model = viewModel,
                    navController = findNavControllerSafely(),
                    onDismissButtonClicked = {
                        dismiss()
                    },
                    onLeftTeam = {
                        parentFragmentManager.setFragmentResult("KEY_REFRESH_TEAM", Bundle.EMPTY)
                    }
                )
            }
        }
    }
}
