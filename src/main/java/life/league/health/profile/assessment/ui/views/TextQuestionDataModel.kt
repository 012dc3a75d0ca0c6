package life.league.health.profile.assessment.ui.views

/**
 * Allows users to input responses to text based questions.
 */
data class TextQuestionDataModel(
    internal val questionContainerDataModel: QuestionContainerDataModel,
    internal val answerTitle: String = "",
    internal val placeholderText: String = "",
    internal val previousAnswer: String = ""
)
