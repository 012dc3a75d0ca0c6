/*
 * Shows the leave-success screen inside a Material bottom sheet. The fragment's view is a
 * `ComposeView` whose content is set through `setGenesisContent`.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent

class LeaveChallengeSuccessBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                // The screen's trailing callback closes the sheet by dismissing this fragment.
                LeaveChallengeSuccessBottomSheetScreen {
                    dismiss()
                }
            }
        }
}
