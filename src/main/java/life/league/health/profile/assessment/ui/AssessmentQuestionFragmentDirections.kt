/*
 * Builds the navigation requests for each move out of the assessment question screen. Each nested
 * data class pairs a fixed action id from R.id with the arguments its destination takes, and packs
 * them into a fresh Bundle whenever arguments is read. Callers go through the companion factories,
 * which forward their parameters into those classes or, for the global actions, into
 * AssessmentNavGraphDirections, and pass the returned NavDirections to navigation. Model objects
 * are stored as Parcelable or Serializable, depending on which interface their class implements,
 * and that is checked at run time on every build. Keys are plain string literals, so the receiving
 * side must read with the same spelling.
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

public class AssessmentQuestionFragmentDirections private constructor() {
  /**
   * Only the module id and type are required; every other field has a default, so callers can
   * leave them out.
   */
  public data class ActionAssessmentQuestionFragmentToAssessmentFrictionFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val successScreen: SuccessScreen? = null,
    public val frictionScreen: FrictionScreen? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentQuestionFragment_to_assessmentFrictionFragment

    /**
     * The Bundle is rebuilt on each read and nothing is cached. Both screen models are nullable,
     * so a null value is still written under its key as a null Parcelable or Serializable.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable. If SuccessScreen implements neither, no branch runs and the successScreen
        // key is left out of the Bundle instead of failing.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          result.putParcelable("frictionScreen", this.frictionScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          result.putSerializable("frictionScreen", this.frictionScreen as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the friction action, successScreen here is non-null and has no default, so the complete
   * screen is always given one.
   */
  public data class ActionAssessmentQuestionFragmentToAssessmentCompleteFragment(
    public val moduleId: String,
    public val moduleType: String,
    public val successScreen: SuccessScreen,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val navigationTarget: Int = 38
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentQuestionFragment_to_assessmentCompleteFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        // navigationTarget is copied as a plain Int. Its default is written in the constructor and
        // repeated in the companion factory, so both places must change together.
        result.putInt("navigationTarget", this.navigationTarget)
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putParcelable("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          result.putSerializable("successScreen", this.successScreen as Serializable)
        } else {
          // Because the value is required, a model class that is neither Parcelable nor
          // Serializable fails here instead of quietly leaving the key out. The exception is
          // thrown on each read of arguments, not when the object is constructed.
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the state of an assessment left part way: the question id, its position out of the
   * total, points so far and answers given. It also holds optional exit and success screens and a
   * redirect target, and only moduleId is required.
   */
  public data class ActionAssessmentQuestionFragmentToAssessmentsExitFragment(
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
    public val redirectUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentQuestionFragment_to_assessmentsExitFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // exitScreen, successScreen and answers each go through the same
        // Parcelable-then-Serializable check. A class matching neither interface has its key left
        // out silently, since all three are optional.
        val result = Bundle()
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
        result.putInt("currentQuestion", this.currentQuestion)
        result.putInt("totalQuestions", this.totalQuestions)
        result.putInt("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putParcelable("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
          result.putSerializable("answers", this.answers as Serializable?)
        }
        result.putBoolean("retake", this.retake)
        // putString accepts null, so redirectUrl is written under its key even when no value was
        // given.
        result.putString("redirectUrl", this.redirectUrl)
        return result
      }
  }

  /**
   * Takes three ids with no defaults and no model objects, so its Bundle holds only strings and
   * never reaches the interface checks used by the other actions.
   */
  public data class ActionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(
    public val moduleId: String,
    public val campaignId: String,
    public val activityId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentQuestionFragment_to_outcomeSuggestionsFragment2

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("moduleId", this.moduleId)
        result.putString("campaignId", this.campaignId)
        result.putString("activityId", this.activityId)
        return result
      }
  }

  /**
   * Callers use these instead of the constructors. Each returns the NavDirections interface, so
   * callers see only the action id and arguments, not the concrete class.
   */
  public companion object {
    public fun actionAssessmentQuestionFragmentToAssessmentFrictionFragment(
      moduleId: String,
      moduleType: String,
      points: Int = 0,
      isRetake: Boolean = false,
      successScreen: SuccessScreen? = null,
      frictionScreen: FrictionScreen? = null
    ): NavDirections = ActionAssessmentQuestionFragmentToAssessmentFrictionFragment(moduleId,
        moduleType, points, isRetake, successScreen, frictionScreen)

    public fun actionAssessmentQuestionFragmentToAssessmentCompleteFragment(
      moduleId: String,
      moduleType: String,
      successScreen: SuccessScreen,
      points: Int = 0,
      isRetake: Boolean = false,
      navigationTarget: Int = 38
    ): NavDirections = ActionAssessmentQuestionFragmentToAssessmentCompleteFragment(moduleId,
        moduleType, successScreen, points, isRetake, navigationTarget)

    /**
     * Global actions are not built here but forwarded to AssessmentNavGraphDirections, so their
     * action ids and argument packing come from there.
     */
    public fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false):
        NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)

    /**
     * Has the same parameters and defaults as the local exit action further down, but routes
     * through the graph-level class. Its action id therefore comes from there rather than from
     * R.id.action_assessmentQuestionFragment_to_assessmentsExitFragment.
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
      redirectUrl: String? = null
    ): NavDirections = AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId,
        exitScreen, successScreen, questionId, moduleType, currentQuestion, totalQuestions, points,
        answers, retake, redirectUrl)

    /**
     * Takes no arguments; the returned directions come entirely from the graph-level class.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    /**
     * Every argument is passed to the constructor by position, so the parameter order here must
     * match the data class. These defaults are the ones callers actually get, so keep them in step
     * with the constructor's.
     */
    public fun actionAssessmentQuestionFragmentToAssessmentsExitFragment(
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
    ): NavDirections = ActionAssessmentQuestionFragmentToAssessmentsExitFragment(moduleId,
        exitScreen, successScreen, questionId, moduleType, currentQuestion, totalQuestions, points,
        answers, retake, redirectUrl)

    /**
     * The three ids are passed by position in constructor order, so swapping two String parameters
     * would still compile and silently mix up the values.
     */
    public fun actionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(
      moduleId: String,
      campaignId: String,
      activityId: String
    ): NavDirections =
        ActionAssessmentQuestionFragmentToOutcomeSuggestionsFragment2(moduleId, campaignId,
        activityId)
  }
}
