/*
 * Hosts an assessment's question flow as a Compose screen: user actions go to
 * AssessmentsQuestionViewModel as ViewEvents, and the ViewEffects it emits become navigation or
 * error dialogs. When the view is created, the fragment reads the loaded module from the nav-graph
 * view model and, if there is one, asks the question view model to build its screen models.
 * AssessmentScreen then draws whatever currentScreenView holds. Back presses also go to the view
 * model as events, so it decides whether to step back a screen or close. The Close, deeplink and
 * outcomes exits remove the whole assessment_nav_graph from the back stack.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import life.league.core.extension.displayAlertDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.init.assessmentsNavGraphViewModel
import life.league.health.init.assessmentsViewModel
import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.ContentAlign
import life.league.health.model.assessmentmodels.ExitScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Answers
import life.league.health.model.profile.Question
import life.league.health.model.profile.SuccessScreen
import life.league.health.profile.assessment.AssessmentViewModel
import life.league.health.profile.assessment.ui.views.AssessmentBottomNavigationBar
import life.league.health.profile.assessment.ui.views.AssessmentIntroScreen
import life.league.health.profile.assessment.ui.views.AssessmentQuestionView
import life.league.health.profile.assessment.ui.views.AssessmentTopBarViewView
import life.league.health.profile.assessment.ui.views.AssessmentTopicScreen
import life.league.health.profile.assessment.ui.views.CrossSlide
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.assessment.viewmodels.ViewEffect
import life.league.health.profile.assessment.viewmodels.ViewEvent

class AssessmentQuestionFragment : Fragment() {

  private val viewModel: AssessmentsQuestionViewModel by assessmentsViewModel()
  /**
   * Obtained with the assessment_nav_graph id; it supplies the loaded module, campaignId and
   * activityId that onCreateView passes to the question view model.
   */
  private val parentViewModel: AssessmentViewModel by assessmentsNavGraphViewModel(R.id.assessment_nav_graph)
  private val args: AssessmentQuestionFragmentArgs by navArgs()

  /**
   * When the fragment has no context, for example after it is detached, the error is dropped and
   * no dialog is shown.
   */
  private fun handleAssessmentError(reason: String) {
    context?.let {
      it.displayAlertDialog(getString(R.string.genesis_something_went_wrong),
          reason
      )
    }
  }

  /**
   * Tries the deeplink first, with the assessment graph popped inclusively and launchSingleTop
   * set. A null deeplink, a null activity or a null result from navigateToDeeplink falls through
   * to popping the graph, so the user still leaves the assessment.
   */
  private fun handleNavigation(navigation: String?) {
    if (navigation != null) {
      val handled = activity?.navigateToDeeplink(
        navigation,
        true,
        false,
        navController = findNavControllerSafely(),
        navOptions = navOptions {
          popUpTo(R.id.assessment_nav_graph) { inclusive = true }
          launchSingleTop = true
        }
      )
      // Only a null result reaches the pop below; returning here keeps a handled deeplink from
      // also popping the back stack a second time.
      if (handled != null) return
    }

    findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
  }

  /**
   * Pops the assessment graph, including its start destination, so pressing back from the outcomes
   * screen does not return into the questions.
   */
  private fun configureOutcomesNavOptions(builder: NavOptionsBuilder) {
    builder.popUpTo(R.id.assessment_nav_graph) { inclusive = true }
  }

  /**
   * Copies each field of ExitScreenModel into the action's arguments. The graph is not popped
   * here, so back from the exit screen comes back to this fragment.
   */
  private fun navigateToExitScreen(exitScreen: ExitScreenModel) {
    findNavControllerSafely()?.navigateSafely(
      AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToAssessmentsExitFragment(
        moduleId = exitScreen.moduleId,
        exitScreen = exitScreen.exitScreen,
        questionId = exitScreen.questionId,
        moduleType = exitScreen.moduleType,
        currentQuestion = exitScreen.currentQuestionNumber,
        totalQuestions = exitScreen.totalQuestions,
        points = exitScreen.completionPoints,
        retake = exitScreen.retakeAssessment,
        redirectUrl = exitScreen.redirectUrl
      )
    )
  }

  private fun handleBackPressed() {
    // The elvis operator binds tighter than ">", so this reads (viewIndex ?: 0) > 0. For example,
    // index 3 sends BackButton, while index 0 or a null screen sends Close.
    when (viewModel.currentScreenView?.viewIndex ?: 0 > 0) {
      true -> viewModel.handleEvent(ViewEvent.BackButton)
      false -> {
        viewModel.handleEvent(ViewEvent.Close)
      }
    }
  }

  private fun handleViewEffect(effect: ViewEffect) {
    when (effect) {
      is ViewEffect.NavigateToDeeplink -> handleNavigation(effect.deeplink)
      ViewEffect.Close -> {
        // Close ends the assessment by popping its whole graph inclusively; unlike
        // NavigateToDeeplink, no destination is opened.
        findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
      }

      is ViewEffect.NavigateToExitScreen -> navigateToExitScreen(effect.exitScreen)
      is ViewEffect.NavigateToOutcomes -> {
        showOutcomes(effect.moduleId, effect.activityId, effect.campaignId)
      }

      is ViewEffect.NavigateToSuccessScreen -> {
        showSubmitScreen(
            moduleId = effect.moduleId,
            moduleType = effect.moduleType,
            points = effect.points,
            successScreen = effect.successScreen
        )
      }

      is ViewEffect.Error -> {
        handleAssessmentError(effect.reason)
      }
    }
  }

  private fun showOutcomes(moduleId: String, activityId: String, campaignId: String) {
    findNavControllerSafely()?.navigateSafely(
      AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(
        moduleId = moduleId,
        activityId = activityId,
        campaignId = campaignId
      ), navOptions { configureOutcomesNavOptions(this) })
  }

  /**
   * Nothing happens when successScreen is null. If it has a frictionScreen, the friction fragment
   * opens and receives isRetake from this fragment's args; otherwise the complete fragment opens.
   * A null moduleType is passed as an empty string.
   */
  private fun showSubmitScreen(
    moduleId: String, moduleType: String?, points: Int, successScreen: SuccessScreen?
  ) {
    if (successScreen != null) {
      if (successScreen.frictionScreen != null) {
        findNavControllerSafely()?.navigateSafely(
          AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToAssessmentFrictionFragment(
            moduleId = moduleId,
            moduleType = moduleType.orEmpty(),
            points = points,
            isRetake = args.retakeAssessment,
            successScreen = successScreen,
            frictionScreen = successScreen.frictionScreen
          )
        )
      } else {
        findNavControllerSafely()?.navigateSafely(
          AssessmentQuestionFragmentDirections.actionAssessmentQuestionFragmentToAssessmentCompleteFragment(
            moduleId = moduleId,
            moduleType = moduleType.orEmpty(),
            successScreen = successScreen,
            points = points
          )
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered with this fragment as lifecycle owner, so the callback only intercepts system
    // back while the fragment is at least started, and it is removed when the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      handleBackPressed()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // With no loaded module, no event is sent, and AssessmentScreen draws nothing for as long as
    // currentScreenView is null.
    when (val module = parentViewModel.getLoadedModule()) {
      null -> {
      }

      else -> {
        // Sent each time the view is created, including when the fragment's view is recreated
        // after returning from the back stack.
        viewModel.handleEvent(
          ViewEvent.CreateModelsAndGetCurrentScreen(
            module,
            parentViewModel.campaignId,
            parentViewModel.activityId,
            args.retakeAssessment
          )
        )
      }
    }
    return ComposeView(requireContext()).apply {
      setGenesisContent {
        AssessmentScreen(
          viewModel = viewModel,
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
    // stacking observers when the view is recreated.
    viewModel.viewEffect.observe(viewLifecycleOwner, this::handleViewEffect)
  }
}

@Composable
fun AssessmentScreen(viewModel: AssessmentsQuestionViewModel, modifier: Modifier = Modifier) {
  // Returning early leaves the composition empty until the view model has a screen; reading this
  // property here is what lets the screen recompose when it changes.
  val assessmentQuestionModel = viewModel.currentScreenView ?: return
  // The 88dp bottom bar is measured first, and the remaining height is split 1:8 by the weights.
  // For example, 900dp left over gives the top bar 100dp and the content 800dp.
  Column(
    modifier = modifier.fillMaxSize(),
    content = {
      AssessmentTopBarViewView(
        modifier = Modifier.weight(1f),
        toolbarModel = assessmentQuestionModel.toolbar,
        progressBarsModel = assessmentQuestionModel.progressBarModel,
        onCrossClicked = remember(viewModel) { {
          // Each callback is remembered against viewModel, so its lambda keeps the same identity
          // across recompositions and only changes if the view model instance changes.
          viewModel.handleEvent(ViewEvent.Close)
        } }
      )

      ContentView(
        reverseAnimation = assessmentQuestionModel.isReverseAnimation,
        viewDataModel = assessmentQuestionModel.content,
        modifier = Modifier.weight(8f),
        onAnswerUpdated = remember(viewModel) { { question, answers ->
          viewModel.handleEvent(ViewEvent.AnswersUpdated(question, answers))
        } }
      )
      AssessmentBottomNavigationBar(
        modifier = Modifier
          .fillMaxWidth()
          .height(88.dp),
        model = assessmentQuestionModel.bottomNavigationStateModel,
        onNextButtonClick = remember(viewModel) { { viewModel.handleEvent(ViewEvent.NextButton) } },
        onPreviousClick = remember(viewModel) { { viewModel.handleEvent(ViewEvent.BackButton) } },
        onCompleteClick = remember(viewModel) { { viewModel.handleEvent(ViewEvent.CompleteButton) } },
      )
    }
  )
}

/**
 * Picks the vertical arrangement from the model and lets CrossSlide animate between screens, keyed
 * by the content model itself. reverseAnimation comes from the screen model and sets the slide
 * direction, for example when moving back.
 */
@Composable
internal fun ContentView(
  reverseAnimation: Boolean,
  viewDataModel: AssessmentContentModel,
  modifier: Modifier = Modifier,
  onAnswerUpdated: (Question, Answers) -> Unit
) {
  Column(
    modifier = modifier,
    verticalArrangement = when (viewDataModel.alignment) {
      // Only TOP pins content to the top; every other alignment value centres it.
      ContentAlign.TOP -> Arrangement.Top
      else -> Arrangement.Center
    },
    content = {
      CrossSlide(
        currentKey = viewDataModel,
        reverse = reverseAnimation,
        content = {
          when (val state = it) {
            is AssessmentIntroModel -> AssessmentIntroScreen(state)
            is TopicContentModel -> {
              // The count is passed twice: once to choose the plural form and once as the format
              // argument, so 1 and 5 each get the right wording and number.
              val questionNumberText = pluralStringResource(
                R.plurals.hp_num_questions,
                state.topicQuestionSize,
                state.topicQuestionSize
              )
              AssessmentTopicScreen(
                modifier = Modifier.testTag("topic_screen"),
                imageId = state.imageId,
                titleText = state.title,
                subtitleText = questionNumberText,
                descriptionText = state.description,
                imageContentDescription = state.title
              )
            }
            is QuestionScreenModel -> {
              val question = state.question
              // The answer callback is remembered against onAnswerUpdated, so it is rebuilt only
              // when the parent passes a different callback.
              AssessmentQuestionView(
                modifier = Modifier,
                question = question,
                onAnswerUpdated = remember(onAnswerUpdated) { { question, answers ->
                  onAnswerUpdated(question, answers)
                } }
              )
            }
            else -> Unit
          }
        }
      )
    }
  )
}
