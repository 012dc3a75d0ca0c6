/*
 * Shows one ToolTip in a Material bottom sheet whose body is Compose. Builder makes the sheet with
 * the Genesis bottom-sheet style and puts the tooltip into its arguments before showing it.
 * onCreate reads the tooltip back, and onCreateView draws ToolTipView from it, so the arguments
 * must be set before onCreate runs.
 */
package life.league.rewards.achievements.presentation.tooltip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.ToolTip

class ToolTipBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Read in onCreate from the arguments that Builder.show sets, so a recreated sheet gets it
     * back; showing this sheet any other way leaves it uninitialised.
     */
    private lateinit var tooltip: ToolTip

    class Builder {
        /**
         * Each Builder owns one sheet instance, and both show and dismiss act on that same
         * instance.
         */
        private val bottomSheet = ToolTipBottomSheet().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        }

        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null,
            toolTip: ToolTip
        ) {
            // Must come before show, because onCreate reads tooltip once the sheet is attached.
            bottomSheet.arguments = Bundle().apply { putParcelable(TOOLTIP, toolTip) }
            bottomSheet.show(fragmentManager, tag)
        }

        fun dismiss() {
            bottomSheet.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments hold no tooltip under the key.
        tooltip = requireArguments().getParcelable(TOOLTIP)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView, so the whole sheet body is Compose content built inside
        // setGenesisContent.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Top padding uses twoAndHalf spacing and the other three sides use oneAndHalf.
                val spaceMedium = GenesisTheme.spacing.twoAndHalf
                val spaceLarge = GenesisTheme.spacing.oneAndHalf

                // The close button dismisses this sheet itself, so callers need no handle on it.
                ToolTipView(
                    toolTip = this@ToolTipBottomSheet.tooltip,
                    modifier = Modifier.padding(
                        start = spaceLarge,
                        end = spaceLarge,
                        top = spaceMedium,
                        bottom = spaceLarge,
                    ),
                    onClick = {
                        dismiss()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Key shared by Builder.show when writing the tooltip and by onCreate when reading it.
         */
        private const val TOOLTIP = "tooltip"
    }
}
