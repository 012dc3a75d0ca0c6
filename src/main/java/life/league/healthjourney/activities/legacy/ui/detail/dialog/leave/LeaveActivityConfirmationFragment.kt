/*
 * Shows a Compose dialog that asks the user to confirm leaving an activity, and links its two
 * buttons to analytics events and navigation. The arguments come from the navigation arguments and
 * feed both the screen-view event and the two button handlers. Each time the fragment resumes, it
 * logs a screen-view event with a step total taken from the activity's completion method.
 * Confirming logs a leave event and follows the pop action. Cancelling logs a continue event and
 * navigates up.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.analytics.trackHealthJourneyActivityLeaveConfirmationScreenViewed
import life.league.healthjourney.activities.legacy.analytics.trackPaginatedHealthJourneyActivityContinue
import life.league.healthjourney.activities.legacy.analytics.trackPaginatedHealthJourneyActivityLeave
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod

class LeaveActivityConfirmationFragment : Fragment() {

    private val args: LeaveActivityConfirmationFragmentArgs by navArgs()
    /**
     * Read once, when the fragment instance is constructed, so the component must already be
     * available at that point.
     */
    private val analyticsTracker = ActivityLegacy.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                renderContent()
            }
        }
    }

    /**
     * Runs on every resume, so the screen-view event is logged again each time the user comes back
     * to this dialog, not just once.
     */
    override fun onResume() {
        super.onResume()

        val healthJourneyDetailItem = args.healthJourneyDetailItem
        // For example, a MultiStep method with 3 steps gives totalSteps = 3. Any other completion
        // method counts as a single step.
        val milestones = if (healthJourneyDetailItem.cta.completionMethod is CompletionMethod.MultiStep) {
            (healthJourneyDetailItem.cta.completionMethod as CompletionMethod.MultiStep).steps.size
        } else {
            1
        }
        analyticsTracker.trackHealthJourneyActivityLeaveConfirmationScreenViewed(
            healthJourneyItem = args.healthJourneyDetailItem,
            totalSteps = milestones,
            currentStep = args.currentStep,
        )
    }

    @Composable
    private fun renderContent() {
        // The function references are bound to this fragment instance, so each button calls back
        // into the handlers below.
        LeaveActivityConfirmationScreen(
            onConfirmButtonClick = ::trackLeaveAndPop,
            onCancelButtonClick = ::trackContinueAndNavigateUp,
            iconRes = ActivityLegacy.component.drawables.exitActivityConfirmation,
        )
    }

    /**
     * The leave event is logged before navigating. If no nav controller is found, the `?.` call
     * skips navigation but the event is still recorded.
     */
    private fun trackLeaveAndPop() {
        // The tracking calls resolve with the tracker as receiver, so they are only reachable
        // inside this block.
        with(analyticsTracker) {
            trackPaginatedHealthJourneyActivityLeave(args.healthJourneyDetailItem)
            findNavControllerSafely()?.navigateSafely(
                LeaveActivityConfirmationFragmentDirections
                    .actionLeaveHealthJourneyActivityConfirmationFragmentPop()
            )
        }
    }

    private fun trackContinueAndNavigateUp() {
        with(analyticsTracker) {
            trackPaginatedHealthJourneyActivityContinue(args.healthJourneyDetailItem)
            // `navigateUp` goes back to the previous destination without the pop action, so the
            // user stays in the activity.
            findNavControllerSafely()?.navigateUp()
        }
    }
}
