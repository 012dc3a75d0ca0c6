/*
 * Builds the navigation directions for the assessment graph's global actions. The companion's
 * factory methods wrap their parameters in a data class, or in an ActionOnlyNavDirections for the
 * pop action. Navigation then reads the action id and the arguments Bundle from that object. Each
 * arguments getter builds a new Bundle on every read and stores each property under a key spelled
 * the same as the property, so the receiving screen must read those same keys.
 */
package life.league.health

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AssessmentNavGraphDirections private constructor() {
  public companion object {
    /**
     * @param retakeAssessment Whether a user is taking assessment for the first time or retaking
     * assessment.
     */
    public fun
        actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false): NavDirections =
        ActionGlobalAssessmentQuestionFragment(retakeAssessment)

    /**
     * Only moduleId is required, and the parameters are passed on by position, so their order must
     * match the data class constructor. The default for questionId and moduleType is a
     * two-character string of double quotes, not an empty string.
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
    ): NavDirections = ActionGlobalAssessmentsExitFragment(moduleId, exitScreen, successScreen,
        questionId, moduleType, currentQuestion, totalQuestions, points, answers, retake,
        redirectUrl)

    /**
     * The pop action takes no arguments, so it carries only its action id.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assessment_nav_graph_pop)
  }

  public data class ActionGlobalAssessmentQuestionFragment(
    /**
     * Whether a user is taking assessment for the first time or retaking assessment.
     */
    public val retakeAssessment: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_assessmentQuestionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
      }
  }

  public data class ActionGlobalAssessmentsExitFragment(
    public val moduleId: String,
    public val exitScreen: ExitScreen? = null,
    public val successScreen: SuccessScreen? = null,
    public val questionId: String = "\"\"",
    public val moduleType: String = "\"\"",
    public val currentQuestion: Int = 0,
    public val totalQuestions: Int = 0,
    public val points: Int = 0,
    public val answers: Answers? = null,
    public val retake: Boolean = false,
    public val redirectUrl: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_assessmentsExitFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen at runtime by whether ExitScreen implements Parcelable or
        // Serializable; if it implements neither, no exitScreen key is written. A null exitScreen
        // is cast to a nullable type and stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java)) {
          result.putParcelable("exitScreen", this.exitScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
          result.putSerializable("exitScreen", this.exitScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable?)
        }
        result.putString("questionId", this.questionId)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        // The counts default to 0, so a reader cannot tell an omitted value from an explicit 0.
        result.putInt("currentQuestion", this.currentQuestion)
        result.putInt("totalQuestions", this.totalQuestions)
        result.putInt("points", this.points)
        // The same Parcelable-then-Serializable choice applies to Answers.
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putParcelable("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putSerializable("answers", this.answers as Serializable?)
        }
        result.putBoolean("retake", this.retake)
        // redirectUrl may be null, and putString stores that null under the key.
        result.putString("redirectUrl", this.redirectUrl)
        return result
      }
  }
}
