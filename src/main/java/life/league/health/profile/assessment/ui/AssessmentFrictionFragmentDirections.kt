/*
 * Gathers the navigation actions reachable from the assessment friction screen. There is one
 * action of its own, to the completion screen, whose arguments are packed into a Bundle, plus
 * factories that hand off to actions defined on the assessment navigation graph. The outer class
 * cannot be instantiated, so callers go through the companion functions.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import life.league.health.AssessmentNavGraphDirections
import life.league.health.R
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen
import androidx.navigation.NavDirections

public class AssessmentFrictionFragmentDirections private constructor() {
  /**
   * successScreen is required here, unlike the other arguments, and navigationTarget defaults to
   * 38.
   */
  public data class ActionAssessmentSubmitFragmentToAssessmentCompleteFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val successScreen: SuccessScreen,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val navigationTarget: Int = 38,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentSubmitFragment_to_assessmentCompleteFragment

    /**
     * A new Bundle is built on every read. The type check for SuccessScreen runs at that moment
     * and throws UnsupportedOperationException if the class implements neither Parcelable nor
     * Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        result.putInt("navigationTarget", this.navigationTarget)
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Its defaults match those of the data class, so omitting an argument here yields the same
     * Bundle as constructing the class directly.
     */
    public fun actionAssessmentSubmitFragmentToAssessmentCompleteFragment(
      moduleId: String,
      moduleType: String,
      successScreen: SuccessScreen,
      points: Int = 0,
      isRetake: Boolean = false,
      navigationTarget: Int = 38,
    ): NavDirections =
        ActionAssessmentSubmitFragmentToAssessmentCompleteFragment(moduleId, moduleType,
            successScreen, points, isRetake, navigationTarget)

    /**
     * This and the two functions below delegate to AssessmentNavGraphDirections, so their action
     * ids, argument keys and defaults come from the graph-level definitions.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    /**
     * Every parameter except moduleId has a default, so a caller can open the exit screen by
     * passing only the module id.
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
    ): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId, exitScreen,
            successScreen, questionId, moduleType, currentQuestion, totalQuestions, points, answers,
            retake, redirectUrl)

    public fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false):
        NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)
  }
}
