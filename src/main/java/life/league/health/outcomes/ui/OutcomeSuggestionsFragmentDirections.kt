/*
 * Exposes the navigation actions available from the outcome suggestions screen as factory
 * functions on the companion. Each one only forwards its arguments to the matching function of
 * AssessmentNavGraphDirections, so these actions belong to the whole graph rather than to this
 * screen. The private constructor means the class is never instantiated.
 */
package life.league.health.outcomes.ui

import life.league.health.AssessmentNavGraphDirections
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen
import androidx.navigation.NavDirections

public class OutcomeSuggestionsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false):
        NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)

    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    /**
     * Every parameter except moduleId has a default, so callers can pass only moduleId; all
     * arguments are forwarded in the order they are declared.
     */
    public fun actionGlobalAssessmentsExitFragment(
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
      redirectUrl: String? = null,
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(
        moduleId,
        exitScreen,
        successScreen,
        questionId,
        moduleType,
        currentQuestion,
        totalQuestions,
        points,
        answers,
        retake,
        redirectUrl
    )
  }
}
