/*
 * Hosts the challenge privacy settings screen inside a fragment: the fragment's view is a
 * ComposeView that renders ChallengePrivacySettingsScreen with the shared view model and the
 * fragment's navigation controller.
 */
package life.league.healthjourney.challenges.challenge.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class ChallengePrivacySettingsFragment : Fragment() {
    /**
     * Resolved lazily through the challenges view-model delegate, so it is first touched when the
     * composable reads it.
     */
    private val viewModel: ChallengePrivacySettingsViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The content lambda runs under the Genesis theme, and the nav controller is looked up
        // when the content is composed.
        setGenesisContent {
            ChallengePrivacySettingsScreen(viewModel, findNavControllerSafely())
        }
    }
}
