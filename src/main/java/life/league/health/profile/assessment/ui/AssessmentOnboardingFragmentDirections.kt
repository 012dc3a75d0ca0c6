/*
 * Describes the one navigation action from the assessment onboarding screen to the additional-info
 * screen by pairing its action id with an arguments Bundle. Callers build the action through the
 * companion factory, which returns it typed as NavDirections. The navigation component then reads
 * actionId and arguments from it.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.R
import life.league.health.model.profile.OnboardingPage.AdditionalInfo

public class AssessmentOnboardingFragmentDirections private constructor() {
  public data class ActionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(
    public val additionalInfo: AdditionalInfo,
    public val retakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentOnboardingFragment_to_builderOnboardingAdditionalInfoFragment

    /**
     * The getter builds a new Bundle on every read, so edits to a returned Bundle do not carry
     * over to later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The write is chosen by the class of AdditionalInfo at runtime. Parcelable is tried first
        // and Serializable second, and a type that is neither throws UnsupportedOperationException
        // on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
          result.putParcelable("additionalInfo", this.additionalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
          result.putSerializable("additionalInfo", this.additionalInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AdditionalInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is always written, even when the value is false, so the receiving screen finds
        // it present.
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
      }
  }

  public companion object {
    public fun actionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(
      additionalInfo: AdditionalInfo,
      retakeAssessment: Boolean = false,
    ): NavDirections =
        ActionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(additionalInfo,
        retakeAssessment)
  }
}
