/*
 * Holds one assessment module's questions, content screens and topics, and derives progress bars,
 * exit-screen data and question positions from them. When topics exist, progress is counted per
 * topic; otherwise it is counted over the flat question list. A question counts as completed only
 * when its answer is valid and its current answer flag is true. Content-screen indexes locate the
 * most recent question before a position, and that question feeds the exit screen model.
 */
package life.league.health.model.assessmentmodels

import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.PreviousResponse
import life.league.health.model.profile.Question
import life.league.health.model.profile.SuccessScreen
import life.league.health.model.profile.Topic
import life.league.health.profile.assessment.ui.views.ProgressBar
import life.league.health.profile.assessment.ui.views.ProgressBarsModel

/**
 * Assessment Module Model
 */
data class AssessmentQuestionModule(val id: String = "",
                                    val name: String = "",
                                    val campaignId: String = "",
                                    val retakeAssessment: Boolean = false,
                                    val activityId: String = "",
                                    val sortOrder: Int = Int.MAX_VALUE,
                                    val completionPoints: Int = 0,
                                    val currentQuestionIndex: Int = 0,
                                    val type: String = "",
                                    val redirectUrl: String? = null,
                                    val exitScreen: ExitScreen? = null,
                                    var successScreen: SuccessScreen? = null,
                                    val outcomeEnabled: Boolean = false,
                                    val previousResponse: PreviousResponse? = null,
                                    val questions: List<Question> = emptyList(),
                                    val contentScreens: MutableList<AssessmentContentModel> = arrayListOf(),
                                    val topics: List<Topic> = emptyList(),
                                    val hasHealthProfile: Boolean = false) {

    /**
     * Searches only screens before index, because the subList end is exclusive; index must lie in
     * 0..contentScreens.size or subList throws. Returns null when no question screen precedes it.
     */
    private fun getLatestQuestion(index: Int) =
        (contentScreens.subList(0, index).findLast { it is QuestionScreenModel } as QuestionScreenModel?)?.question

    private fun getNumberOfCompletedQuestions(questions: List<Question>): Int =
        questions.count { question ->
            question.isQuestionAnswerValid() && question.userAnswers?.currentAnswer == true
        }

    /**
     * Example: topics A (3 questions, 1 completed) and B (2 questions, none completed), with the
     * current question in B, give bars 1/3 and 0/2 with currentBarIndex 1.
     */
    internal fun getCurrentProgress(currentQuestion: Question?): ProgressBarsModel? {
        val progressBars = ArrayList<ProgressBar>()

        // Without topics there is one untitled bar over all questions, and bar 0 is always
        // current.
        if (topics.isEmpty()) {
            val questionCompletePercent = getNumberOfCompletedQuestions(questions)
            progressBars.add(ProgressBar(questionCompletePercent, questions.size))
            return ProgressBarsModel(currentBarIndex = 0, bars = progressBars)
        }

        for (topic in topics) {
            val questionCompletePercent = getNumberOfCompletedQuestions(topic.questions)
            progressBars.add(ProgressBar(questionCompletePercent, topic.questions.size, title = topic.name))
        }
        // A null current question or an unmatched topic id gives -1, so the whole result becomes
        // null even though bars were built.
        val currentIndex = topics.indexOfFirst { it.id == currentQuestion?.topicId }
        return if (currentIndex == -1) null
        else ProgressBarsModel(currentBarIndex = currentIndex, bars = progressBars)
    }

    internal fun getExitScreenModel(currentIndex: Int): ExitScreenModel? {
        val latestQuestion = getLatestQuestion(currentIndex)
        return exitScreen?.let {
            // Despite its name, this takes the latest question's id, not its topicId, and falls
            // back to an empty string when no question precedes the index.
            val currentTopic = latestQuestion?.id ?: ""
            // This shadows the parameter: it is the position in the flat questions list, and -1
            // when no question was found.
            val currentIndex = questions.indexOfFirst { it.id == latestQuestion?.id }
            ExitScreenModel(type, id, currentTopic, currentIndex, questions.size, it, completionPoints, retakeAssessment, redirectUrl)
        }
    }

    internal fun getIndexOfQuestionFromContentScreens(questionId: String) =
        contentScreens.indexOfFirst { it is QuestionScreenModel && (it).question.id == questionId }

    /**
     * Returns a 1-based position and a total, so the third of five questions in its topic gives
     * (3, 5). A question missing from the list gives position 0. Returns null if topics exist but
     * none has the question's topicId.
     */
    internal fun getQuestionIndexInTopic(currentQuestion: Question?): TopicProgressData? {
        currentQuestion ?: return null
        if (topics.isEmpty()) return TopicProgressData(questions.indexOf(currentQuestion) + 1, questions.size)
        return topics.firstOrNull { it.id == currentQuestion.topicId }?.let { TopicProgressData(it.questions.indexOf(currentQuestion) + 1, it.questions.size) }
    }

    /**
     * Matches by id against the last question of the flat list, so an empty list always yields
     * false.
     */
    internal fun isLastQuestion(question: Question?) =
        questions.isNotEmpty() && question?.id == questions.last().id
}
