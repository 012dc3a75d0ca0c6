/*
 * Renders the assessment completion screen in Compose from the navigation arguments. It logs a
 * screen-view analytics event once, when the content first composes. When the button is pressed,
 * it logs a view-results event and pops the whole assessment graph. Points are shown only when
 * profile-builder points are enabled in configuration, the run is not a retake, and points are
 * above zero.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackAssessmentCompletedScreenView
import life.league.health.analytics.trackViewMyResults
import life.league.health.init.Assessments

/**
 * Shows the user a completion screen after submitting their assessment responses
 */
class AssessmentCompleteFragment : Fragment() {

    private val args: AssessmentCompleteFragmentArgs by navArgs()
    /**
     * Resolved lazily on first use, so the component is read only when an event is first tracked.
     */
    private val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }
    private fun onFinish() {
        analyticsTracker.trackViewMyResults(args.moduleId, args.moduleType)
        // Popping inclusively removes the assessment graph's own entry along with every screen
        // above it; if findNavControllerSafely yields null, nothing is popped.
        findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
    }

    private fun trackCompleteAssessmentScreenView() {
        analyticsTracker.trackAssessmentCompletedScreenView(args.moduleId, args.moduleType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Example: with the setting on, isRetake false and points 5, the result is true;
            // points 0 or isRetake true hides the points line.
            val isNewAssessment =
                Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder &&
                        !args.isRetake && args.points > 0
            // The count both picks the plural form and fills in the number, so 1 and 5 can use
            // different wording.
            val pointsText = pluralStringResource(
                R.plurals.hp_success_points_text,
                args.points,
                args.points
            )
            // This call sits in a one-time effect, so recompositions of this content do not
            // repeat it.
            LaunchedEffect(Unit) {
                trackCompleteAssessmentScreenView()
            }

            // The title, description, image and button label all come straight from the
            // SuccessScreen passed in the navigation arguments.
            AssessmentCompleteView(
                imageId = args.successScreen.imageId,
                showPoints = isNewAssessment,
                points = pointsText,
                title = args.successScreen.title,
                description = args.successScreen.description,
                viewResultsBtnText = args.successScreen.buttonText
            ) {
                // The trailing lambda runs on the results button press; onFinish tracks the event
                // before popping, so the event still fires while args is readable.
                onFinish()
            }
        }
    }
}
