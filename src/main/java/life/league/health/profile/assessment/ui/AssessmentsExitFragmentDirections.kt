/*
 * Builds navigation actions for leaving the assessment exit screen. The companion's global actions
 * only forward their arguments to AssessmentNavGraphDirections, so those destinations and defaults
 * are shared with the rest of the assessment graph. The friction-screen action is a data class
 * that holds its arguments and turns them into a Bundle each time `arguments` is read.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.AssessmentNavGraphDirections
import life.league.health.R
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.FrictionScreen
import life.league.health.model.profile.SuccessScreen

class AssessmentsExitFragmentDirections private constructor() {
  public companion object {
    /**
     * Leaves retakeAssessment false unless the caller asks for a retake.
     */
    public fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false): NavDirections
        = AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)

    /**
     * Passes all eleven arguments, in order, to the graph-level action, so callers here get the
     * same destination as any other screen in the graph.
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
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId,
        exitScreen, successScreen, questionId, moduleType, currentQuestion, totalQuestions, points,
        answers, retake, redirectUrl)

    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    /**
     * Only moduleId and moduleType are required; the friction screen gets 0 points, no retake and
     * null screens unless given.
     */
    public fun actionAssessmentsExitFragmentToAssessmentFrictionFragment(
      moduleId: String,
      moduleType: String,
      points: Int = 0,
      isRetake: Boolean = false,
      successScreen: SuccessScreen? = null,
      frictionScreen: FrictionScreen? = null,
    ): NavDirections =
        ActionAssessmentsExitFragmentToAssessmentFrictionFragment(moduleId, moduleType, points,
        isRetake, successScreen, frictionScreen)
  }

  /**
   * Holds the arguments as fields, so two instances with equal arguments compare equal as data
   * classes.
   */
  data class ActionAssessmentsExitFragmentToAssessmentFrictionFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val successScreen: SuccessScreen? = null,
    public val frictionScreen: FrictionScreen? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentsExitFragment_to_assessmentFrictionFragment

    /**
     * Makes a new Bundle on every read, so changes to the returned Bundle do not reach the action.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        // Stores successScreen as Parcelable if its class implements Parcelable, otherwise as
        // Serializable. If it implements neither, the key is left out. A null value is still
        // written under the key.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable?)
        }

        // Uses the same Parcelable-then-Serializable choice for frictionScreen as for
        // successScreen above.
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          result.putParcelable("frictionScreen", this.frictionScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          result.putSerializable("frictionScreen", this.frictionScreen as Serializable?)
        }

        return result
      }
  }
}
