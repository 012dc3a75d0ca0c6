/*
 * Shows a bottom sheet dialog that the user cannot dismiss, drag or collapse, with a Compose wait
 * screen built from the navigation arguments (title and animation id), the activity-scoped view
 * model and the nav controller. The lifecycle drives the shared view model in a fixed order.
 * onCreate sets dialogIsVisible to true. onCreateView starts the delay timers and builds the
 * content. onViewCreated locks the sheet. onDismiss sets dialogDismissed to true, and
 * onDestroyView calls reset.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.delight

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.time.Duration.Companion.milliseconds
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R

class DelightWaitDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * The view model is scoped to the activity, as the screens that open this dialog scope theirs,
     * so the visible and dismissed flags and the timers are shared with them and outlive this
     * dialog. (A navigation dialog's parent fragment is the nav host, which shares nothing.)
     */
    private val viewModel: DelightViewModel by activityViewModels()
    private val args: DelightWaitDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is already in place when the dialog is
        // built later in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        super.onCreate(savedInstanceState)

        // This is set in onCreate, so the shared flag is true before any view or composition
        // exists.
        viewModel.dialogIsVisible.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The timers get 3500 ms as the minimum and 10 000 ms as the maximum. This runs again on
        // every new view, and onDestroyView calls reset to pair with it.
        viewModel.startMinMaxDelayTimers(3500.milliseconds, 10_000.milliseconds)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached, so it lives exactly as long as the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setGenesisContent {
                // The nav controller is looked up inside the composition and handed to the screen
                // so the screen can navigate on its own.
                val navController = findNavControllerSafely()
                val animation = args.animationId
                DelightWaitScreenUI(
                    args.dialogTitle,
                    animation,
                    viewModel,
                    navController
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.reset()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This runs for every dismissal, whether from the screen or from code, after the base
        // class has finished its own dismiss handling.
        viewModel.dialogDismissed.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is in pixels, despite the name. It is used as the top padding of the sheet
        // container.
        val topSpaceDp = requireContext().getDimensionPixelSizeFromAttr(R.attr.spacing_three)
        // The behavior belongs to the parent of this fragment's root view, which is the sheet
        // container that the Material dialog wraps around the content.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        (view.parent as View).setPadding(0, topSpaceDp, 0, 0)
        // Together with the settings below, back presses, outside taps and swipes cannot close the
        // sheet, so it closes only when dismissed from code.
        isCancelable = false
        with(behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
    }
}
