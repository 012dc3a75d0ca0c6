package life.league.healthjourney.activities.legacy.ui.removal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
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
            // A dialog of another type is skipped rather than cast.
            it as? BottomSheetDialog
        }?.apply {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer stops when this view is destroyed, even if
        // the fragment itself lingers.
        viewModel.healthJourneyRemovalComplete.observe(viewLifecycleOwner, ::onRemovalStateChanged)
    }

    @Composable
    private fun BannerContent() {
        val isLoading = viewModel.isLoadingStateFlow().collectAsState()
        val buttonStyleOverrides = ActivityLegacy.component.settings.buttonStyleOverrides

        // The program wording applies whenever a healthProgram arg was passed.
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
        // Runs on every resume, so the view events fire again each time the sheet returns to the
        // foreground. Either or both args may be present, and each is tracked independently.
        args.healthJourneyDetailItem?.let { viewModel.trackActivityRemoveActivityConfirmationDialog(it) }
        args.healthProgram?.let { viewModel.trackProgramRemoveActivityConfirmationDialog(it) }
    }

    private fun confirmRemoval() {
        args.healthProgram?.let { viewModel.trackConfirmProgramRemoveActivityConfirmationDialog(it) }
        args.healthJourneyDetailItem?.let { viewModel.trackConfirmRemoval(it) }
        // Confirmation is tracked before the removal starts, so it is recorded whatever the
        // outcome.
        viewModel.removeActivity()
    }

    private fun cancelRemoval() {
        args.healthJourneyDetailItem?.let { viewModel.trackCancelRemoval(it) }
        args.healthProgram?.let { viewModel.trackDismissProgramRemoveActivityConfirmationDialog(it) }
        dismiss()
    }

    private fun onRemovalStateChanged(state: State<Empty>) {
        // Only a Loaded result moves on to the success sheet and forwards the same args; any other
        // state leaves this sheet open.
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
