/*
 * Hosts the leave-team success screen inside a Material bottom sheet dialog. The team name arrives
 * as a navigation argument and is passed to a Compose screen, and that screen's dismiss action
 * closes this dialog.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent

class LeaveTeamSuccessBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment's arguments on first access inside the content lambda.
     */
    private val args: LeaveTeamSuccessBottomSheetDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                LeaveTeamSuccessBottomSheetScreen(
                    teamName = args.teamName,
                    onDismiss = { dismiss() },
                )
            }
        }
    }
}
