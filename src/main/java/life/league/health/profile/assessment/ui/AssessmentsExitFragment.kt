/*
 * Shows an assessment module's exit confirmation screen in Compose, built from the exitScreen
 * navigation argument, and records analytics for viewing, keeping going and exiting. Keeping going
 * pops back to the previous destination. Exiting a health assessment first asks the view model to
 * notify the backend, then waits for its exitAssessment event, observed from onViewCreated, before
 * navigating; other module types navigate at once. Navigation opens the friction screen when one
 * is supplied and otherwise leaves the assessment graph.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackExitScreenKeepGoing
import life.league.health.analytics.trackExitScreenSaveProgressAndExit
import life.league.health.analytics.trackExitScreenView
import life.league.health.init.Assessments
import life.league.health.init.assessmentsViewModel
import life.league.health.model.profile.Module
import life.league.health.profile.assessment.viewmodels.AssessmentExitViewModel

class AssessmentsExitFragment : Fragment() {

    private val args: AssessmentsExitFragmentArgs by navArgs()
    private val viewModel: AssessmentExitViewModel by assessmentsViewModel()
    private val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Keyed on Unit, the effect runs once when the content enters composition, so
                // recompositions do not send the view event again.
                LaunchedEffect(Unit) {
                    analyticsTracker.trackExitScreenView(args.moduleId, args.moduleType)
                }
                // Without an exitScreen argument nothing is drawn, but the view event above is
                // still tracked.
                args.exitScreen?.let { exitScreen ->

                    val shouldDisplayEarnedPoints = viewModel.shouldDisplayEarnedPoints(
                        args.retake,
                        args.points
                    )
                    // The points count both chooses the plural form and fills the placeholder, so
                    // 1 picks the singular form with 1 in it.
                    val pointsText = resources.getQuantityString(
                        R.plurals.hpb_exit_points_text,
                        args.points,
                        args.points
                    )

                    AssessmentExitView(
                        imageId = exitScreen.imageId,
                        title = exitScreen.title,
                        description = exitScreen.description,
                        exitButtonText = exitScreen.buttonOk,
                        cancelButtonText = exitScreen.buttonNo,
                        showPoints = shouldDisplayEarnedPoints,
                        points = pointsText,
                        onExitButtonClicked = ::onExitClicked,
                        onCancelButtonClicked = ::onCancelClicked
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle and must be set up before any exit click, or
        // a health assessment's backend exit event would never lead to navigation.
        observeExitAssessmentState()
    }

    private fun onCancelClicked() {
        analyticsTracker.trackExitScreenKeepGoing(
            args.moduleId,
            args.moduleType
        )
        findNavControllerSafely()?.popBackStack()
    }

    private fun onExitClicked() {
        analyticsTracker.trackExitScreenSaveProgressAndExit(
            args.moduleId,
            args.moduleType
        )
        checkAndNavigate()
    }

    private fun checkAndNavigate() {
        // For health assessments navigation is deferred to the exitAssessment observer, so it
        // happens only when the view model emits.
        if (Module.checkIfHealthAssessment(args.moduleType)) {
            viewModel.notifyBackendAssessmentExit(args.moduleId)
        } else {
            navigateToFrictionScreenOrClose()
        }
    }

    private fun observeExitAssessmentState() {
        viewModel.exitAssessment.observe(viewLifecycleOwner) {
            navigateToFrictionScreenOrClose()
        }
    }

    private fun navigateToFrictionScreenOrClose() {
        // The friction screen gets the same module, points and retake arguments so it can carry on
        // the exit flow.
        if (args.exitScreen?.frictionScreen != null) {
            findNavControllerSafely()?.navigateSafely(
                AssessmentsExitFragmentDirections.actionAssessmentsExitFragmentToAssessmentFrictionFragment(
                    moduleId = args.moduleId,
                    moduleType = args.moduleType,
                    points = args.points,
                    isRetake = args.retake,
                    frictionScreen = args.exitScreen?.frictionScreen
                )
            )
        } else {
            // Passing true also pops assessment_nav_graph itself, closing the whole assessment
            // flow instead of just this screen.
            findNavControllerSafely()?.popBackStack(
                R.id.assessment_nav_graph,
                true
            )
        }
    }
}
