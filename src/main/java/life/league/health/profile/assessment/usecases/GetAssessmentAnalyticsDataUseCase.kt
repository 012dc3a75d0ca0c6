/*
 * Derives the analytics fields for the screen currently shown in an assessment. invoke stores the
 * module and screen state in two lateinit fields, and every helper reads them. The helpers must
 * therefore run only after both assignments, and each call overwrites what the previous one left.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenState
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Question
import life.league.health.profile.assessment.viewmodels.AssessmentAnalyticsData

class GetAssessmentAnalyticsDataUseCase {

  private lateinit var assessmentQuestionModule: AssessmentQuestionModule
  private lateinit var questionScreenState: QuestionScreenState

  /**
   * No step comes back for non-question screens, so both step fields stay null for intro or topic
   * screens.
   */
  private fun getQuestionStepData() =
    getCurrentQuestionStep(questionScreenState.content)?.let { currentStep ->
      StepData(
        currentStep,
        assessmentQuestionModule.questions.size
      )
    }

  private fun getCurrentQuestionStep(content: AssessmentContentModel) =
    when (content) {
      is QuestionScreenModel -> {
        // The result is 1-based, so the third question gives 3. A question missing from
        // module.questions gives -1 + 1 = 0.
        assessmentQuestionModule.questions.indexOf(content.question) + 1
      }

      else -> {
        null
      }
    }

  private fun getCurrentQuestion() =
    if (questionScreenState.content is QuestionScreenModel) {
      (questionScreenState.content as QuestionScreenModel).question
    } else null

  private fun getTopicCategoryById(topicId: String) =
    assessmentQuestionModule.topics
      ?.firstOrNull {
        it.id == topicId
      }?.name ?: ""

  /**
   * Topic screens report their own title, question screens report the name of their topic, and any
   * other screen reports null.
   */
  private fun getQuestionCategory(): String? {
    return when (val content = questionScreenState.content) {
      is TopicContentModel -> {
        content.title
      }

      is QuestionScreenModel -> {
        getTopicCategoryById(content.question.topicId)
      }

      else -> null
    }
  }

  internal operator fun invoke(module: AssessmentQuestionModule, questionScreenState: QuestionScreenState): AssessmentAnalyticsData {
    assessmentQuestionModule = module
    // Both fields must be set before the helper calls below, or reading the lateinit fields
    // throws.
    this.questionScreenState = questionScreenState
    val question = getCurrentQuestion()
    val questionStepData = getQuestionStepData()
    return AssessmentAnalyticsData(
      module.id,
      module.type,
      getQuestionCategory(),
      questionStepData?.currentQuestionStep,
      questionStepData?.totalSteps,
      question?.id,
      question?.text
    )
  }
}
