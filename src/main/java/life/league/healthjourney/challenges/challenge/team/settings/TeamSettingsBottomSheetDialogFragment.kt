/*
 * Hosts the team settings screen in a Material bottom sheet dialog by returning a ComposeView as
 * the fragment's view. The screen receives the view model, a navigation controller and a callback
 * that closes the sheet.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class TeamSettingsBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private val viewModel by challengesViewModel<TeamSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // The screen gets dismiss as a lambda, so it can close this dialog without taking the
            // fragment itself.
            TeamSettingsBottomSheetScreen(
                viewModel,
                findNavControllerSafely(),
                { dismiss() }
            )
        }
    }
}
