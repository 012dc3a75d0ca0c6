/*
 * Builds the navigation actions that leave the assessment loading screen. Two local actions are
 * data classes implementing NavDirections, and the global actions pass straight through to
 * AssessmentNavGraphDirections. Each data class pairs a fixed action id from R.id with a Bundle
 * that its arguments getter rebuilds on every read. Callers get directions only through the
 * companion functions, because the private constructor blocks instances of the outer class.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.R
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.SuccessScreen

class AssessmentLoadingFragmentDirections private constructor() {
    data class ActionAssessmentLoadingFragmentToAssessmentQuestionFragment(
        val retakeAssessment: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_assessmentLoadingFragment_to_assessmentQuestionFragment

        /**
         * A new Bundle is built on each access, so edits a caller makes to one Bundle do not show
         * up in later reads.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putBoolean("retakeAssessment", this.retakeAssessment)
                return __result
            }
    }

    /**
     * Data class equality compares the onboardingPages array by reference, so two instances
     * holding identical pages in separate arrays are not equal.
     */
    data class ActionAssessmentLoadingFragmentToHealthProfileStartNavGraph(
        val onboardingPages: Array<OnboardingPage>,
        val isCovidCheckin: Boolean,
        val moduleId: String,
        val moduleType: String,
        val retakeAssessment: Boolean = false
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_assessmentLoadingFragment_to_health_profile_start_nav_graph

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // putParcelableArray needs Array<Parcelable>, so the typed array is cast, and the
                // annotation silences the unchecked-cast warning.
                @Suppress("UNCHECKED_CAST")
                __result.putParcelableArray("onboardingPages", this.onboardingPages as Array<Parcelable>)
                __result.putBoolean("isCovidCheckin", this.isCovidCheckin)
                __result.putString("moduleId", this.moduleId)
                __result.putString("moduleType", this.moduleType)
                __result.putBoolean("retakeAssessment", this.retakeAssessment)
                return __result
            }
    }

    companion object {
        /**
         * Forwards every argument in the same order, so this action matches the one built directly
         * from AssessmentNavGraphDirections; exitScreen, successScreen, answers and redirectUrl
         * may be null.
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
        ): NavDirections =
            AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId, exitScreen,
                    successScreen, questionId, moduleType, currentQuestion, totalQuestions, points,
                    answers, retake, redirectUrl)

        fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false):
                NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)

        fun actionAssessmentNavGraphPop(): NavDirections =
            AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

        /**
         * Without an argument, the resulting Bundle holds retakeAssessment false.
         */
        fun actionAssessmentLoadingFragmentToAssessmentQuestionFragment(retakeAssessment: Boolean =
                false): NavDirections =
            ActionAssessmentLoadingFragmentToAssessmentQuestionFragment(retakeAssessment)

        /**
         * The first four arguments are required; only retakeAssessment has a default, false.
         */
        fun actionAssessmentLoadingFragmentToHealthProfileStartNavGraph(
            onboardingPages: Array<OnboardingPage>,
            isCovidCheckin: Boolean,
            moduleId: String,
            moduleType: String,
            retakeAssessment: Boolean = false
        ): NavDirections =
            ActionAssessmentLoadingFragmentToHealthProfileStartNavGraph(onboardingPages,
                    isCovidCheckin, moduleId, moduleType, retakeAssessment)
    }
}
