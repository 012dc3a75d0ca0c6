/*
 * Shows the challenge settings as a bottom sheet whose whole content is a Compose screen. The
 * fragment returns a ComposeView, themes it through setGenesisContent, and passes
 * ChallengeSettingsBottomSheetScreen three things: the view model, the nav controller from
 * findNavControllerSafely, and a callback that dismisses this sheet.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class ChallengeSettingsBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The view model comes from the challengesViewModel delegate rather than being built here.
     */
    private val viewModel: ChallengeSettingsViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val fragment = this@ChallengeSettingsBottomSheetDialogFragment
            // remember(fragment) keeps one dismiss lambda across recompositions, so the screen
            // gets a new callback only if the fragment instance changes.
            ChallengeSettingsBottomSheetScreen(
                viewModel,
                fragment.findNavControllerSafely(),
                remember(fragment) { { fragment.dismiss() } }
            )
        }
    }
}
