/*
 * Computes the QuestionScreenState for one entry of contentScreens: the content itself, the
 * bottom-bar button mode, the toolbar counter and the progress bars. The index is either passed in
 * or derived from the first question without a valid answer. Every helper reads contentScreens at
 * that index, so it must be within range.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.BottomNavigationStateModel
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenState
import life.league.health.model.assessmentmodels.ToolbarModel
import life.league.health.profile.assessment.ui.views.ProgressBarsModel

class GetAssessmentScreenUseCase {
  private fun getCurrentViewIndex(assessmentQuestionModule: AssessmentQuestionModule): Int {
    // A current index of 0 starts at the first screen, which is the intro when one exists.
    if (assessmentQuestionModule.currentQuestionIndex == 0) return 0

    val nextQuestionId = assessmentQuestionModule.questions.firstOrNull {
      !it.isQuestionAnswerValid()
    }?.id.orEmpty()
    // Any negative index from the lookup is clamped to 0, landing on the first screen.
    return maxOf(0, assessmentQuestionModule.getIndexOfQuestionFromContentScreens(questionId = nextQuestionId))
  }

  private fun getBottomBarState(viewIndex: Int, assessmentQuestionModule: AssessmentQuestionModule): BottomNavigationStateModel {
    val content = assessmentQuestionModule.contentScreens[viewIndex]
    // isLastView is true for every question screen, whatever its position.
    val isLastView = content is QuestionScreenModel
    val question = if (content is QuestionScreenModel) content.question else null

    // Branch order matters. An answered last question on screen 0 fails the first three checks
    // because of isLastQuestion and reaches COMPLETE. An unanswered question anywhere gives
    // BOTH_HIDDEN on screen 0 and HIDDEN elsewhere. A non-question screen gives PREVIOUS_HIDDEN at
    // 0 and NEXT later.
    return when {
      viewIndex == 0 && !isLastView -> BottomNavigationStateModel.PREVIOUS_HIDDEN
      viewIndex == 0 && isLastView && question != null && question.isQuestionAnswerValid() && !assessmentQuestionModule.isLastQuestion(question) -> BottomNavigationStateModel.PREVIOUS_HIDDEN
      viewIndex == 0 && isLastView && question != null && !question.isQuestionAnswerValid() -> BottomNavigationStateModel.BOTH_HIDDEN
      viewIndex != 0 && !isLastView -> BottomNavigationStateModel.NEXT
      isLastView && question != null && !question.isQuestionAnswerValid() -> BottomNavigationStateModel.HIDDEN
      isLastView && question != null && question.isQuestionAnswerValid() && !assessmentQuestionModule.isLastQuestion(question) -> BottomNavigationStateModel.NEXT
      isLastView && question != null && question.isQuestionAnswerValid() && assessmentQuestionModule.isLastQuestion(question) -> BottomNavigationStateModel.COMPLETE
      else -> {
        BottomNavigationStateModel.HIDDEN
      }
    }
  }

  private fun getProgressBarState(viewIndex: Int, assessmentQuestionModule: AssessmentQuestionModule): ProgressBarsModel? {
    val content = assessmentQuestionModule.contentScreens[viewIndex]
    // Only question screens have progress; all others get null bars.
    if (content is QuestionScreenModel)
      return assessmentQuestionModule.getCurrentProgress(content.question)
    return null
  }

  private fun getToolbarState(viewIndex: Int, assessmentQuestionModule: AssessmentQuestionModule): ToolbarModel {
    val content = assessmentQuestionModule.contentScreens[viewIndex]
    val questionIndex = assessmentQuestionModule.getQuestionIndexInTopic(if (content is QuestionScreenModel) content.question else null)
    // The cross button stays visible, but the question counter is left out whenever no index in a
    // topic is found.
    if (questionIndex == null) {
      return ToolbarModel(crossButtonVisible = true)
    }
    return ToolbarModel(
      crossButtonVisible = true,
      questionNumber = questionIndex.questionNumber,
      totalQuestions = questionIndex.totalQuestions
    )
  }

  internal operator fun invoke(
    assessmentQuestionModule: AssessmentQuestionModule,
    updatedScreenIndex: Int? = null,
    isReverseAnimation: Boolean
  ): QuestionScreenState {
    // An index passed by the caller takes precedence over the derived one and is used without a
    // bounds check.
    val currentViewIndex = updatedScreenIndex ?: getCurrentViewIndex(assessmentQuestionModule)
    val bottomBarState = getBottomBarState(currentViewIndex, assessmentQuestionModule)
    val toolbarState = getToolbarState(currentViewIndex, assessmentQuestionModule)
    val progressBarsState = getProgressBarState(currentViewIndex, assessmentQuestionModule)
    val content = assessmentQuestionModule.contentScreens[currentViewIndex]
    return QuestionScreenState(
      viewIndex = currentViewIndex,
      isReverseAnimation = isReverseAnimation,
      content = content,
      progressBarModel = progressBarsState,
      toolbar = toolbarState,
      bottomNavigationStateModel = bottomBarState
    )
  }
}
