/*
 * Starts an assessment by storing the navigation arguments in a view model shared with the
 * assessment graph and asking it to load the assessment data. While loading, it shows the module
 * state. Once the flow result is Loaded, it navigates once to the screen that flow calls for, or
 * shows an error dialog if there is no flow. The generic flow opens the onboarding graph, while
 * the skip-onboarding flow goes straight to the current question.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackResumeHealthProfile
import life.league.health.analytics.viewAssessmentOnboarding
import life.league.health.init.Assessments
import life.league.health.init.assessmentsNavGraphViewModel
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Module
import life.league.health.profile.assessment.AssessmentViewModel
import life.league.health.profile.assessment.AssessmentViewModel.AssessmentFlows
import life.league.health.profile.assessment.AssessmentViewModel.AssessmentFlowsResponse

/**
 * Fragment acts as an initial loading screen for assessment destinations. It sets the initial
 * data and, based on the loaded assessment flow, navigates to further screens.
 */
class AssessmentLoadingFragment : Fragment() {

  /**
   * Tied to assessment_nav_graph, so the data stored here can be read by the other screens in that
   * graph.
   */
  private val viewModel by assessmentsNavGraphViewModel<AssessmentViewModel>(R.id.assessment_nav_graph)
  private val analyticsTracker by lazy { Assessments.component.analyticsTracker }
  private val navArgs: AssessmentLoadingFragmentArgs by navArgs()
  /**
   * These lazy argument reads are first used in storeBundleDataInVM during onCreateView.
   */
  private val retakeAssessment: Boolean by lazy { navArgs.retakeAssessment }
  private val moduleId: String by lazy { navArgs.moduleId }
  private val campaignId: String by lazy { navArgs.campaignId }
  private val activityId: String by lazy { navArgs.activityId }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Runs before initAssessmentData, so the view model already holds this screen's arguments when
    // loading starts.
    storeBundleDataInVM()
    viewModel.initAssessmentData(viewModel.moduleId)
    val view = ComposeView(requireContext())
    view.setGenesisContent {
      val moduleLoadState: State<Module> by viewModel.module.collectAsState()
      val assessmentFlowState: State<AssessmentFlowsResponse> by viewModel.assessmentFlow.collectAsState()
      // Only a Loaded flow result leads to navigation. Any other state just renders the loading
      // view.
      if (assessmentFlowState is Loaded) {
        val assessmentFlowsResponse = (assessmentFlowState as Loaded<AssessmentFlowsResponse>).data
        // Resolved here because stringResource is composable and cannot be called inside the
        // LaunchedEffect coroutine.
        val loadModuleError = stringResource(R.string.hp_load_module_error)
        // Keyed on the state, so navigation or the error runs once for each new Loaded value
        // rather than on every recomposition.
        LaunchedEffect(assessmentFlowState) {
          // A null flow shows the error dialog, and dismissing it leaves this screen.
          assessmentFlowsResponse.assessmentFlows?.let {
            buildNavGraph(assessmentFlowsResponse.module, it)
          } ?: showError(loadModuleError)
        }
      }
      // Remembered so recompositions pass the same callback. It opens the error dialog with the
      // given message and navigates up when the dialog is dismissed.
      val onRetry: ((String) -> Unit) = remember(this) { { showError(it) } }
      AssessmentLoadingView(moduleLoadState, onRetry)
    }
    return view
  }

  private fun buildNavGraph(
    module: Module,
    assessmentFlows: AssessmentFlows,
  ) {
    // Handles both flow values, and each one goes to a different destination.
    when (assessmentFlows) {
      AssessmentFlows.GENERIC_ASSESSMENT -> navigateToHealthProfileAssessment(module)
      AssessmentFlows.SKIP_ONBOARDING_QUESTIONS -> navigateToQuestionsFragments(module)
    }
  }

  private fun navigateToHealthProfileAssessment(module: Module) {
    findNavControllerSafely()?.navigateSafely(
      AssessmentLoadingFragmentDirections
        .actionAssessmentLoadingFragmentToHealthProfileStartNavGraph(
          module.onboardingPages.toTypedArray(),
          false,
          module.id,
          module.type,
          retakeAssessment
        )
    )
    // Tracked after the navigation request, and only when the module has onboarding pages.
    trackOnboardingScreenView(module)
  }

  private fun navigateToQuestionsFragments(module: Module) {
    // With no questions there is nothing to resume, so the screen logs the problem and goes back
    // instead of indexing an empty list.
    if (module.questions.isEmpty()) {
      HealthProfileLogger.e(TAG, "Error launching Module: ${module.id} without Questions")
      findNavControllerSafely()?.navigateUp()
    } else {
      // Resumes at the stored index. For example, index 2 of 5 questions reports position 2 and
      // total 5 to analytics.
      val currentQuestion = module.questions[module.currentQuestionIndex]
      analyticsTracker.trackResumeHealthProfile(
        module.id,
        module.type,
        currentQuestion.text,
        currentQuestion.id,
        module.currentQuestionIndex,
        module.questions.size
      )
      findNavControllerSafely()?.navigateSafely(
        AssessmentLoadingFragmentDirections.actionAssessmentLoadingFragmentToAssessmentQuestionFragment(
          retakeAssessment
        )
      )
    }
  }

  private fun showError(errorMsg: String, shouldFinish: Boolean = true) {
    // If the fragment has no context, no dialog is shown.
    context?.let { context ->
      context.displayErrorDialog(
        errorMsg,
        { shouldFinish.takeIf { it }?.let { findNavControllerSafely()?.navigateUp() } }
      )
    }
  }

  private fun trackOnboardingScreenView(module: Module) {
    val onboardingPages = module.onboardingPages
    if (onboardingPages.isNotEmpty()) {
      // The event uses the title of the first onboarding page as the page name.
      val pageName = onboardingPages.first().title
      analyticsTracker.viewAssessmentOnboarding(
        module.id,
        module.type,
        module.hasHealthProfile(),
        pageName
      )
    }
  }

  /**
   * Saves the data stored in bundle in the view model. This data can be accessed by other fragments
   */
  private fun storeBundleDataInVM() {
    viewModel.storeInitialData(moduleId, campaignId, activityId)
  }

  private companion object {
    /**
     * Tag attached to HealthProfileLogger errors from this screen.
     */
    private const val TAG = "AssessmentLoadingFragment"
  }
}
