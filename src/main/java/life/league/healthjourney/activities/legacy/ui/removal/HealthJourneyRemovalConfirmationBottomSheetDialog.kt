/*
 * Shows a bottom sheet that asks the user to confirm removing a health journey activity or
 * program, and moves to a success sheet once removal has finished. Navigation arguments set the
 * mode: a non-null health program selects the program wording, and each non-null argument fires
 * its own analytics events. The view model comes from activityLegacyViewModel. Its loading flow
 * drives the buttons, and its observed removal result triggers navigation. The composable banner
 * at the end holds no state and reports only through its two callbacks.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.di.activityLegacyViewModel
import life.league.networking.callback.Empty

class HealthJourneyRemovalConfirmationBottomSheetDialog : BottomSheetDialogFragment() {
    private val args by navArgs<HealthJourneyRemovalConfirmationBottomSheetDialogArgs>()
    private val viewModel by activityLegacyViewModel<HealthJourneyRemovalConfirmationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No XML layout is inflated; the returned ComposeView holds the whole sheet.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                BannerContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Show the sheet fully expanded
        dialog?.let {
            // The safe cast means nothing changes when there is no dialog or the dialog is not a
            // BottomSheetDialog, and the sheet keeps its default behavior.
            it as? BottomSheetDialog
        }?.apply {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // navigation is not attempted from a view that no longer exists.
        viewModel.healthJourneyRemovalComplete.observe(viewLifecycleOwner, ::onRemovalStateChanged)
    }

    @Composable
    private fun BannerContent() {
        // collectAsState recomposes the banner each time the loading flow emits, so the buttons
        // follow the removal request while it runs.
        val isLoading = viewModel.isLoadingStateFlow().collectAsState()
        // Settings from the component can replace the banner's default destructive and quiet
        // button styles.
        val buttonStyleOverrides = ActivityLegacy.component.settings.buttonStyleOverrides

        // Program mode depends only on healthProgram being non-null, even if a detail item is also
        // passed. The close lambda drops the Boolean the banner passes and cancels, so the close
        // icon and the keep button act the same.
        RemovalConfirmationBanner(
            args.healthProgram != null,
            isLoading.value,
            { cancelRemoval() },
            ::confirmRemoval,
            buttonStyleOverrides.removalConfirmButtonStyle,
            buttonStyleOverrides.removalCancelButtonStyle
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown events fire again each time the sheet returns to the
        // foreground. Both events fire when both arguments are set.
        args.healthJourneyDetailItem?.let { viewModel.trackActivityRemoveActivityConfirmationDialog(it) }
        args.healthProgram?.let { viewModel.trackProgramRemoveActivityConfirmationDialog(it) }
    }

    /**
     * The confirm events are recorded before the view model is asked to remove. The sheet stays
     * open and waits for the removal result observed in onViewCreated.
     */
    private fun confirmRemoval() {
        args.healthProgram?.let { viewModel.trackConfirmProgramRemoveActivityConfirmationDialog(it) }
        args.healthJourneyDetailItem?.let { viewModel.trackConfirmRemoval(it) }
        viewModel.removeActivity()
    }

    /**
     * Records the cancel or dismiss events, then closes the sheet without calling the view model's
     * removal.
     */
    private fun cancelRemoval() {
        args.healthJourneyDetailItem?.let { viewModel.trackCancelRemoval(it) }
        args.healthProgram?.let { viewModel.trackDismissProgramRemoveActivityConfirmationDialog(it) }
        dismiss()
    }

    private fun onRemovalStateChanged(state: State<Empty>) {
        // Only Loaded moves on; any other state leaves the sheet as it is. The same three
        // arguments are forwarded to the success sheet.
        if (state is Loaded){
            findNavControllerSafely()?.navigateSafely(
                HealthJourneyRemovalConfirmationBottomSheetDialogDirections
                    .actionHealthJourneyRemovalConfirmationBottomSheetDialogToHealthJourneyRemovalSuccessBottomSheetDialog(
                        args.healthJourneyDetailItem, args.healthProgram, args.enablePulseCheck
                    )
            )
        }
    }
}

/**
 * Asks to confirm removing an activity, or a program when [isProgram]: a close icon, the question,
 * and the remove and keep buttons. The remove button shows progress while [isLoading]. Closing
 * without removing passes false to [onCloseRemovalConfirmationBottomSheetDialog].
 */
@Composable
internal fun RemovalConfirmationBanner(
    isProgram: Boolean,
    isLoading: Boolean,
    onCloseRemovalConfirmationBottomSheetDialog: (Boolean) -> Unit,
    onConfirmRemoval: () -> Unit,
    confirmButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
    cancelButtonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY_QUIET,
) {
    // The oneAndHalf theme spacing pads all four sides, and children are stacked from the top and
    // centered horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The click target is a small box aligned to the end of a full-width row, so only the
            // icon area responds.
            Box(modifier = Modifier.clickable { onCloseRemovalConfirmationBottomSheetDialog(false) }) {
                closeIconContent()
            }
        }
        GenesisHeadingText(
            text = stringResource(
                if (isProgram) R.string.healthjourney_remove_program_confirmation_message
                else R.string.healthjourney_remove_activity
            ),
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        // The disclaimer and its spacer appear only for programs. For example, isProgram true
        // shows the program message with the leave-program disclaimer, while false shows only the
        // activity heading above the buttons.
        if (isProgram) {
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.healthjourney_leave_program_disclaimer),
                textAlign = TextAlign.Center,
            )
        }
        OneVerticalSpacer()
        GenesisButton(
            label = stringResource(R.string.healthjourney_remove),
            style = confirmButtonStyle,
            modifier = Modifier.fillMaxWidth(),
            loading = isLoading,
            onClick = onConfirmRemoval,
        )
        HalfVerticalSpacer()
        // The keep button is disabled while loading, so a removal already in progress can't be
        // cancelled from here. For example, isLoading true gives enabled false.
        GenesisButton(
            label = stringResource(R.string.healthjourney_keep_going),
            style = cancelButtonStyle,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isLoading,
            onClick = { onCloseRemovalConfirmationBottomSheetDialog(false) },
        )
    }
}
