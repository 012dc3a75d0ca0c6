/*
 * Holds the question fragment's single navigation argument, retakeAssessment, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when
 * the key is absent.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AssessmentQuestionFragmentArgs(
    val retakeAssessment: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("retakeAssessment", this.retakeAssessment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["retakeAssessment"] = this.retakeAssessment
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssessmentQuestionFragmentArgs {
      // The class loader is set before any read, following the usual pattern for unparcelling
      // bundle contents.
      bundle.setClassLoader(AssessmentQuestionFragmentArgs::class.java.classLoader)
      val __retakeAssessment : Boolean
      if (bundle.containsKey("retakeAssessment")) {
        __retakeAssessment = bundle.getBoolean("retakeAssessment")
      } else {
        __retakeAssessment = false
      }
      return AssessmentQuestionFragmentArgs(__retakeAssessment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentQuestionFragmentArgs {
      val __retakeAssessment : Boolean?
      if (savedStateHandle.contains("retakeAssessment")) {
        // A key that is present but holds null is rejected with IllegalArgumentException, whereas
        // a missing key quietly defaults to false.
        __retakeAssessment = savedStateHandle["retakeAssessment"]
        if (__retakeAssessment == null) {
          throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __retakeAssessment = false
      }
      return AssessmentQuestionFragmentArgs(__retakeAssessment)
    }
  }
}
