/*
 * Builds the screen list for an assessment from a Module and packs it, with the module's other
 * fields, into an AssessmentQuestionModule. invoke decides whether an intro screen leads. It then
 * adds either one screen per module-level question or, per topic, an optional topic screen
 * followed by that topic's question screens. The resulting order is the order in which screens are
 * shown and indexed by the other use cases.
 */
package life.league.health.profile.assessment.usecases

import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question

class CreateQuestionModelsUseCase {

  /**
   * Maps questions one-to-one to question screens, keeping their order.
   */
  private fun generateQuestions(questions: List<Question>) =
    questions.map { question ->
      QuestionScreenModel(question = question)
    }

  private fun generateTopicAndQuestions(module: Module): List<AssessmentContentModel> =
    module.topics.flatMap { topic ->
      mutableListOf<AssessmentContentModel>().apply {
        // With hideTopics set only question screens appear; otherwise each topic's screen directly
        // precedes its questions. For example, topics of 2 and 3 questions give 7 screens, with
        // topic screens at 0 and 3.
        if (!module.hideTopics) {
          add(
            TopicContentModel(
              id = topic.id,
              title = topic.name,
              topicQuestionSize = topic.questions.size,
              description = topic.description,
              imageId = topic.imageId
            )
          )
        }
        addAll(generateQuestions(topic.questions))
      }
    }

  private fun getAssessmentIntoView(module: Module) =
    module.getAssessmentIntoScreen()

  internal operator fun invoke(
    module: Module,
    campaignId: String,
    activityId: String,
    retakeAssessment: Boolean
  ): AssessmentQuestionModule {
    val screens = mutableListOf<AssessmentContentModel>()

    // An intro needs topics, so a module of flat questions never gets one, even when introScreen
    // is set.
    val introScreen = if (module.hideIntroScreen || module.introScreen == null || module.topics.isEmpty()) {
      null
    } else {
      getAssessmentIntoView(module)
    }

    if (introScreen != null) {
      screens.add(introScreen)
    }

    screens.addAll(
      when {
        // When topics exist, module.questions are not turned into screens here; only each topic's
        // own questions are.
        module.topics.isEmpty() -> generateQuestions(module.questions)
        else -> generateTopicAndQuestions(module)
      }
    )

    // questions and topics pass through unchanged beside the built contentScreens, and later
    // lookups match the two against each other.
    return AssessmentQuestionModule(
      id = module.id,
      name = module.name,
      sortOrder = module.sortOrder,
      campaignId = campaignId,
      activityId = activityId,
      completionPoints = module.completionPoints,
      currentQuestionIndex = module.currentQuestionIndex,
      type = module.type,
      redirectUrl = module.redirectUrl,
      exitScreen = module.exitScreen,
      successScreen = module.successScreen,
      outcomeEnabled = module.outcomeEnabled,
      previousResponse = module.previousResponse,
      questions = module.questions,
      contentScreens = screens,
      topics = module.topics,
      hasHealthProfile = module.hasHealthProfile(),
      retakeAssessment = retakeAssessment
    )
  }
}
