package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.ContentAlign
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Answers
import life.league.health.model.profile.Question
import life.league.health.profile.assessment.ui.views.AssessmentBottomNavigationBar
import life.league.health.profile.assessment.ui.views.AssessmentIntroScreen
import life.league.health.profile.assessment.ui.views.AssessmentQuestionView
import life.league.health.profile.assessment.ui.views.AssessmentTopBarViewView
import life.league.health.profile.assessment.ui.views.AssessmentTopicScreen
import life.league.health.profile.assessment.ui.views.CrossSlide
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.assessment.viewmodels.ViewEvent

/**
 * Each callback is remembered per view model so its identity survives recomposition, and a new one
 * is made only when the view model changes.
 */
@Composable
fun AssessmentScreen(viewModel: AssessmentsQuestionViewModel, modifier: Modifier = Modifier) {
  // With no current screen nothing is drawn at all, including the top and bottom bars.
  val assessmentQuestionModel = viewModel.currentScreenView ?: return
  // The weighted children split the height left after the fixed 88dp bar 1:8, e.g. 900dp left
  // gives the top bar 100dp and the content 800dp.
  Column(
    modifier = modifier.fillMaxSize(),
    content = {
      AssessmentTopBarViewView(
        modifier = Modifier.weight(1f),
        toolbar = assessmentQuestionModel.toolbar,
        progressBarModel = assessmentQuestionModel.progressBarModel,
        onBack = remember(viewModel) { {
          // The top-bar back sends Close rather than BackButton, so it leaves the assessment
          // instead of stepping to the previous screen.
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
        state = assessmentQuestionModel.bottomNavigationStateModel,
        onNext = remember(viewModel) { { viewModel.handleEvent(ViewEvent.NextButton) } },
        onBack = remember(viewModel) { { viewModel.handleEvent(ViewEvent.BackButton) } },
        onComplete = remember(viewModel) { { viewModel.handleEvent(ViewEvent.CompleteButton) } },
      )
    }
  )
}

/**
 * Content models of any type not matched below render nothing inside the animated slot.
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
      // Any alignment other than TOP centres the content vertically.
      ContentAlign.TOP -> Arrangement.Top
      else -> Arrangement.Center
    },
    content = {
      CrossSlide(
        targetState = viewDataModel,
        reverseAnimation = reverseAnimation,
        content = {
          when (val state = it) {
            is AssessmentIntroModel -> AssessmentIntroScreen(state)
            is TopicContentModel -> {
              // The count is passed twice: once to choose the plural form and once as the format
              // argument.
              val questionNumberText = pluralStringResource(
                R.plurals.hp_num_questions,
                state.topicQuestionSize,
                state.topicQuestionSize
              )
              AssessmentTopicScreen(
                modifier = Modifier.testTag("topic_screen"),
                imageId = state.imageId,
                title = state.title,
                subtitle = questionNumberText,
                description = state.description,
                buttonText = state.title
              )
            }
            is QuestionScreenModel -> {
              val question = state.question
              AssessmentQuestionView(
                modifier = GenesisTheme.questionViewModifier(Modifier),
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
