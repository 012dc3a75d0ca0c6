/*
 * Exposes the navigation actions available from the web browser screen by forwarding each call
 * unchanged to the matching global action in AssessmentNavGraphDirections. The private constructor
 * leaves the companion functions as the only entry point. Each returns a NavDirections that a
 * NavController can navigate with.
 */
package life.league.health.profile.builder.onboarding.web

import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

class WebBrowserFragmentDirections private constructor() {
  companion object {
    /**
     * Only moduleId is required. Every argument, whether the caller supplied it or it took its
     * default, is passed by name to the global action.
     */
    fun actionGlobalAssessmentsExitFragment(
      moduleId: String,
      exitScreen: ExitScreen? = null,
      successScreen: SuccessScreen? = null,
      questionId: String = "\"\"",
      moduleType: String = "\"\"",
      currentQuestion: Int = 0,
      totalQuestions: Int = 0,
      points: Int = 0,
      answers: Answers? = null,
      retake: Boolean = false,
      redirectUrl: String? = null
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(
        moduleId = moduleId,
        exitScreen = exitScreen,
        successScreen = successScreen,
        questionId = questionId,
        moduleType = moduleType,
        currentQuestion = currentQuestion,
        totalQuestions = totalQuestions,
        points = points,
        answers = answers,
        retake = retake,
        redirectUrl = redirectUrl
    )

    fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)

    fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()
  }
}
