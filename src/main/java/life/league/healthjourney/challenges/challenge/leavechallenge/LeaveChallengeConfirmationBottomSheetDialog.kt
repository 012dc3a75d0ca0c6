/*
 * Shows a Compose confirmation sheet for leaving a challenge. onCreateView wraps the screen in a
 * ComposeView and hands it the view model, the challenge type from navigation arguments, the nav
 * controller and three callbacks. The sheet is non-cancelable between the initiated and finished
 * callbacks, and a successful leave posts a fragment result to the parent.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

class LeaveChallengeConfirmationBottomSheetDialog :
    BottomSheetDialogFragment() {
    private val args by navArgs<LeaveChallengeConfirmationBottomSheetDialogArgs>()
    private val viewModel by challengesViewModel<LeaveChallengeConfirmationViewModel>()

    @Composable
    private fun createConfirmationContent() =
        ChallengeRemovalConfirmationBottomSheetScreen(
            viewModel = viewModel,
            challengeType = args.challengeType,
            navController = findNavControllerSafely(),
            onLeaveChallengeInitiated = { disableCancel() },
            onLeaveChallengeFinished = { enableCancel() },
            onLeaveChallengeSuccessful = { notifyChallengeRefresh() }
        )

    private fun enableCancel() {
        isCancelable = true
    }

    /**
     * While false, a back press or a tap outside cannot dismiss the sheet mid-request, so
     * onLeaveChallengeFinished must fire to restore it through enableCancel.
     */
    private fun disableCancel() {
        isCancelable = false
    }

    // Tells the parent fragment that the challenge needs reloading
    private fun notifyChallengeRefresh() {
        // A listener registered for this key on the same fragment manager receives an empty
        // bundle, so only the key carries meaning.
        parentFragmentManager.setFragmentResult(
            "KEY_REFRESH_CHALLENGE",
            Bundle.EMPTY
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            createConfirmationContent()
        }
    }
}
