/*
 * Carries this screen's navigation arguments: a required additional-info page and a
 * retakeAssessment flag that defaults to false. toBundle and toSavedStateHandle write both values
 * under the keys "additionalInfo" and "retakeAssessment". fromBundle and fromSavedStateHandle read
 * them back under the same keys, so a round trip gives an equal instance. The page is stored as
 * Parcelable when its class implements Parcelable and as Serializable otherwise. Both readers
 * reject a missing or null page with IllegalArgumentException.
 */
package life.league.health.profile.builder.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.OnboardingPage

public data class AssessmentOnboardingAdditionalInfoFragmentArgs(
  public val additionalInfo: OnboardingPage.AdditionalInfo,
  public val retakeAssessment: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. The test is on the declared class, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java)) {
      result.putParcelable("additionalInfo", this.additionalInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java)) {
      result.putSerializable("additionalInfo", this.additionalInfo as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingPage.AdditionalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Always written, even when it holds the default false.
    result.putBoolean("retakeAssessment", this.retakeAssessment)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java)) {
      result.set("additionalInfo", this.additionalInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java)) {
      result.set("additionalInfo", this.additionalInfo as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingPage.AdditionalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("retakeAssessment", this.retakeAssessment)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AssessmentOnboardingAdditionalInfoFragmentArgs {
      // Set before any read so the bundle can unmarshal the page class with this app's class
      // loader.
      bundle.setClassLoader(AssessmentOnboardingAdditionalInfoFragmentArgs::class.java.classLoader)
      val __additionalInfo : OnboardingPage.AdditionalInfo?
      if (bundle.containsKey("additionalInfo")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java)) {
          // Accepts either form, whether written by toBundle or by newInstance's putSerializable,
          // and casts it to the page type.
          __additionalInfo = bundle.get("additionalInfo") as OnboardingPage.AdditionalInfo?
        } else {
          throw UnsupportedOperationException(OnboardingPage.AdditionalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__additionalInfo == null) {
          throw IllegalArgumentException("Argument \"additionalInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"additionalInfo\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean
      // An absent key means false. For example, a bundle from newInstance holds only
      // additionalInfo, so the result is (info, false).
      if (bundle.containsKey("retakeAssessment")) {
        __retakeAssessment = bundle.getBoolean("retakeAssessment")
      } else {
        __retakeAssessment = false
      }
      return AssessmentOnboardingAdditionalInfoFragmentArgs(__additionalInfo, __retakeAssessment)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssessmentOnboardingAdditionalInfoFragmentArgs {
      val __additionalInfo : OnboardingPage.AdditionalInfo?
      if (savedStateHandle.contains("additionalInfo")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingPage.AdditionalInfo::class.java)) {
          // The stored value is read back as the declared page type.
          __additionalInfo = savedStateHandle["additionalInfo"]
        } else {
          throw UnsupportedOperationException(OnboardingPage.AdditionalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__additionalInfo == null) {
          throw IllegalArgumentException("Argument \"additionalInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"additionalInfo\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean?
      if (savedStateHandle.contains("retakeAssessment")) {
        __retakeAssessment = savedStateHandle["retakeAssessment"]
        // A stored null flag is rejected here, while fromBundle's getBoolean returns false for it.
        if (__retakeAssessment == null) {
          throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __retakeAssessment = false
      }
      return AssessmentOnboardingAdditionalInfoFragmentArgs(__additionalInfo, __retakeAssessment)
    }
  }
}
