/*
 * Shows one activity's detail as a Compose screen fed by HealthJourneyItemViewModel's viewState.
 * It routes the screen's callbacks to navigation, external links and view-model actions.
 * Completion takes one of three paths, chosen by the CTA's completion method: done in place behind
 * the delight dialog, sent to the multi-step completion screen, or sent to an unsupported-type
 * bottom sheet. The multi-step screen returns its finished item through the back stack's
 * SavedStateHandle, which leads back into the same delight path. The dialog's dismissal signal
 * reaches the item view model through the activity-scoped DelightViewModel.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.legacy.di.activityLegacyViewModel
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel

/**
 * The activity detail screen. The item comes from [HealthJourneyItemViewModel]; the delight dialog
 * opened from here shares [delightViewModel] with this fragment.
 */
class HealthJourneyItemFragment : Fragment() {

    private val viewModel by activityLegacyViewModel<HealthJourneyItemViewModel>()
    /**
     * activityViewModels ties this to the host activity, so its state outlives this fragment's
     * view; completeBehindDelight resets it before each use.
     */
    private val delightViewModel: DelightViewModel by activityViewModels()

    private val multiStepProgressPlusMinusListener = object : MultiStepProgressPlusMinusListener {
        override fun onDecrementedValue(item: HealthJourneyItemDetail, newValue: Float) {
        }

        override fun onIncrementedValue(item: HealthJourneyItemDetail, newValue: Float) {
        }
    }

    /**
     * Returns a bare ComposeView with no XML layout. All content comes from the composition set
     * below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().run { ComposeView(this) }
        .apply {
            setGenesisContent {
                // collectAsState recomposes the screen each time viewModel.viewState emits a new
                // state.
                val state by viewModel.viewState.collectAsState()
                HealthJourneyItemScreen(
                    state = state,
                    enabled = true,
                    lifecycleOwner = viewLifecycleOwner,
                    onCloseClick = { findNavControllerSafely()?.popBackStack() },
                    onUpdateAppBannerClicked = { openUrl("market://details?id=${requireContext().packageName}") },
                    onMissingPointsBannerClicked = { viewModel.showBottomSheet(true) },
                    onViewActivityClicked = { detail, _ -> openUrl(detail.cta.url) },
                    onCloseActivityClicked = { findNavControllerSafely()?.popBackStack() },
                    onCompleteActivityClicked = { detail, _ -> completeActivity(detail) },
                    onRemoveActivityClicked = ::removeActivity,
                    onHelpfulTipClicked = ::onHelpfulTipClicked,
                    onErrorClick = { _, _ -> viewModel.reloadHealthJourneyItem() },
                    onMultiStepEditStateClick = { detail, _, _, _ -> openMultiStepCompletion(detail) },
                    onLinkClicked = { _, _, url -> openUrl(url) },
                    multiStepProgress = null,
                    multiStepProgressPlusMinusListener = multiStepProgressPlusMinusListener,
                    editGoalErrorText = "",
                    markAsDoneErrorText = "",
                    onError = ::showError,
                    delightViewModel = delightViewModel,
                    controller = findNavControllerSafely(),
                    viewModel = viewModel,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector runs only while the view is at least STARTED; it is cancelled on stop and
        // started again on start. Only a true value is passed on to the item view model.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                delightViewModel.dialogDismissed.collect { dismissed ->
                    if (dismissed) viewModel.delightDialogDismissed()
                }
            }
        }
        // The multi-step completion screen hands the item back once its last step is done; the
        // activity is then completed here, behind the delight dialog.
        val savedStateHandle = findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle
        // The key is removed as soon as the item is read, so a later getLiveData call, such as
        // after the view is recreated, does not deliver the same item and complete it a second
        // time.
        savedStateHandle?.getLiveData<HealthJourneyItemDetail>(MULTI_STEP_COMPLETED_KEY)
            ?.observe(viewLifecycleOwner) { detail ->
                savedStateHandle.remove<HealthJourneyItemDetail>(MULTI_STEP_COMPLETED_KEY)
                completeBehindDelight(detail)
            }
    }

    /**
     * A plain activity is completed here, behind the delight dialog; a multi-step one goes to its
     * completion screen; any other completion method is not supported by this version.
     */
    private fun completeActivity(detail: HealthJourneyItemDetail) {
        // Any completion-method subtype other than Base and MultiStep lands in else. The
        // unsupported bottom sheet receives the whole detail.
        when (detail.cta.completionMethod) {
            is CompletionMethod.Base -> completeBehindDelight(detail)
            is CompletionMethod.MultiStep -> openMultiStepCompletion(detail)
            else -> findNavControllerSafely()?.navigateSafely(
                HealthJourneyItemFragmentDirections.actionHealthJourneyActivityFragmentToHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialog(
                    detail
                )
            )
        }
    }

    /**
     * Clears leftover delight state and both view-model flags from any earlier completion. It then
     * asks for completion with showDelight set and afterwards starts the dialog's initial delay
     * timer. Both the complete button and the multi-step return path go through here.
     */
    private fun completeBehindDelight(detail: HealthJourneyItemDetail) {
        delightViewModel.reset()
        viewModel.hasAlreadyShownDelightDialog.value = false
        viewModel.hasAlreadyDismissedScreen.value = false
        viewModel.completeActivity(detail, showDelight = true)
        delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
    }

    /**
     * Passes the detail and its CTA text as navigation arguments. The edit-state click also uses
     * this, so it and a MultiStep completion open the same screen.
     */
    private fun openMultiStepCompletion(detail: HealthJourneyItemDetail) {
        findNavControllerSafely()?.navigateSafely(
            HealthJourneyItemFragmentDirections.actionHealthJourneyActivityFragmentToMultiStepHealthJourneyItemCompletionFragment(
                detail, detail.cta.text
            )
        )
    }

    /** Opens the tip and marks it read; the tip is found by its id or its url. */
    private fun onHelpfulTipClicked(detail: HealthJourneyItemDetail, tipIdOrUrl: String) {
        // With no matching tip the click is dropped, so nothing opens and nothing is marked read.
        // When several tips match, the first in list order wins.
        val tip = detail.helpfulTips.firstOrNull { it.id == tipIdOrUrl || it.url == tipIdOrUrl } ?: return
        openUrl(tip.url)
        // A tip with a blank url is still marked read, since openUrl only returns early.
        viewModel.markHelpfulTipAsRead(detail.id, tip)
    }

    /**
     * Nothing is removed here; the detail goes to the confirmation bottom sheet.
     */
    private fun removeActivity(detail: HealthJourneyItemDetail) {
        findNavControllerSafely()?.navigateSafely(
            HealthJourneyItemFragmentDirections.actionHealthJourneyActivityFragmentToRemoveHealthJourneyItemConfirmationBottomSheetDialog(
                detail
            )
        )
    }

    private fun openUrl(url: String) {
        if (url.isBlank()) return
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .onFailure { ActivityLogger.e(tag = TAG, message = "Cannot open $url", throwable = it, isLegacyActivity = true) }
    }

    private fun showError(message: String) {
        // A blank message falls back to the generic error string, so a blank error still shows
        // readable text.
        Toast.makeText(requireContext(), message.ifBlank { getString(R.string.genesis_something_went_wrong) }, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "HealthJourneyItemFragment"

        /** The key under which the multi-step completion screen hands back a finished item. */
        internal const val MULTI_STEP_COMPLETED_KEY = "multiStepCompletedItem"
    }
}
