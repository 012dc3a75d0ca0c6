/*
 * Shows a bottom sheet for a failed team join, with a Compose screen driven by a view model and
 * the navigation arguments. When the screen asks to go back, the challenge ID and error string
 * become directions through getNavigationDirections. The dialog then either navigates on or pops
 * itself off the back stack.
 */
package life.league.healthjourney.challenges.challenge.team.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.challenges.di.challengesViewModel

internal class JoinTeamErrorBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private val args: JoinTeamErrorBottomSheetDialogArgs by navArgs()
    private val viewModel: JoinTeamErrorViewModel by challengesViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code rather than inflated, so the sheet's whole content is the
        // Compose tree set below.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // A null challengeId becomes an empty string, for which getNavigationDirections
                // returns no directions.
                JoinTeamErrorScreen(viewModel, onNavigateBack = {
                    // Without directions to follow, the dialog simply closes
                    when (val navigationDirections = getNavigationDirections(
                        args.challengeId.orEmpty(),
                        JoinTeamError.from(args.joinTeamError)
                    )) {
                        // If findNavControllerSafely returns null, the safe call skips navigation
                        // entirely.
                        null -> this@JoinTeamErrorBottomSheetDialog.findNavControllerSafely()?.popBackStack()
                        else -> this@JoinTeamErrorBottomSheetDialog.findNavControllerSafely()
                            ?.navigateSafely(navigationDirections)
                    }
                })
            }
        }
    }
}
