/*
 * Exposes, from the completion screen, the three global actions of the assessment navigation
 * graph. Each one passes the caller's arguments unchanged to AssessmentNavGraphDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package life.league.health.profile.assessment.ui

import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

class AssessmentCompleteFragmentDirections private constructor() {
    companion object {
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
        ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId,
                exitScreen, successScreen, questionId, moduleType, currentQuestion, totalQuestions,
                points, answers, retake, redirectUrl)

        /**
         * Only the retake flag is forwarded, and it defaults to false.
         */
        fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false): NavDirections =
                AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)

        fun actionAssessmentNavGraphPop(): NavDirections =
                AssessmentNavGraphDirections.actionAssessmentNavGraphPop()
    }
}
