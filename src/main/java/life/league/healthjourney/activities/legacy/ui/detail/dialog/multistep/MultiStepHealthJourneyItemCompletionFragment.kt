/*
 * Shows the multi-step screen for the item in its navigation arguments and routes the screen's
 * callbacks. Closing or system back opens the leave confirmation with the current step, and page
 * changes update that step. Finishing stores the item on the previous back stack entry before
 * popping back to it.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment

/**
 * The steps of a multi-step activity. Leaving before the end asks for confirmation; finishing the
 * last step hands the item back to the activity screen, which completes it.
 */
class MultiStepHealthJourneyItemCompletionFragment : Fragment() {

    private val args: MultiStepHealthJourneyItemCompletionFragmentArgs by navArgs()

    /** The step on screen, reported to the leave confirmation. */
    private var currentStep = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val detail = args.healthJourneyDetailItem
            // Any completion method other than MultiStep gives an empty step list.
            MultiStepHealthJourneyItemCompletionScreen(
                title = detail.name,
                steps = (detail.cta.completionMethod as? CompletionMethod.MultiStep)?.steps.orEmpty(),
                doneText = args.doneText,
                onClose = ::navigateBack,
                onStepSelected = ::onStepSelected,
                onDone = ::onStepsCompleted,
            )
        }
    }

    /**
     * Back is intercepted only while this view exists, because the callback is bound to the view
     * lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back takes the same way out as the close button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }
    }

    private fun onStepSelected(step: Int) {
        currentStep = step
    }

    private fun navigateBack() {
        // Does nothing when no nav controller is found. The step sent starts at 0 until the screen
        // reports a page.
        findNavControllerSafely()?.navigateSafely(
            MultiStepHealthJourneyItemCompletionFragmentDirections
                .ActionMultiStepHealthJourneyItemCompletionFragmentToLeaveHealthJourneyActivityConfirmationFragment(
                    args.healthJourneyDetailItem,
                    currentStep,
                )
        )
    }

    private fun onStepsCompleted() {
        val navController = findNavControllerSafely() ?: return
        // The item is stored before the pop, so the activity screen finds it under
        // MULTI_STEP_COMPLETED_KEY when it returns. With no previous entry nothing is stored, but
        // the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle
            ?.set(HealthJourneyItemFragment.MULTI_STEP_COMPLETED_KEY, args.healthJourneyDetailItem)
        navController.popBackStack()
    }
}
