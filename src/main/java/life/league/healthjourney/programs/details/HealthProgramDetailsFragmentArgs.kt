/*
 * Carries the three arguments of the program details screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. Writing always stores all three values.
 * Reading requires a non-null programId and throws IllegalArgumentException otherwise, while the
 * two flags fall back to false and true when their keys are absent. The key strings must stay
 * identical across all four methods, or a round trip loses or rejects values.
 */
package life.league.healthjourney.programs.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults false and true match the fallbacks used by both readers below, so omitting a flag
 * here or in the stored state gives the same result.
 */
data class HealthProgramDetailsFragmentArgs(
  val programId: String,
  val showDismissSuggestionButton: Boolean = false,
  val enablePulseCheck: Boolean = true,
) : NavArgs {
  /**
   * Every key is written, so fromBundle on this result always finds all three and rebuilds an
   * equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("programId", this.programId)
    result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
    result.putBoolean("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reverses it exactly.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("programId", this.programId)
    result.set("showDismissSuggestionButton", this.showDismissSuggestionButton)
    result.set("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthProgramDetailsFragmentArgs {
      // Set before any read, so that unparcelling the Bundle uses this class's loader.
      bundle.setClassLoader(HealthProgramDetailsFragmentArgs::class.java.classLoader)
      val __programId : String?
      if (bundle.containsKey("programId")) {
        __programId = bundle.getString("programId")
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __showDismissSuggestionButton : Boolean
      if (bundle.containsKey("showDismissSuggestionButton")) {
        // Example: a Bundle holding only programId "p1" yields programId "p1",
        // showDismissSuggestionButton false and enablePulseCheck true.
        __showDismissSuggestionButton = bundle.getBoolean("showDismissSuggestionButton")
      } else {
        __showDismissSuggestionButton = false
      }
      val __enablePulseCheck : Boolean
      if (bundle.containsKey("enablePulseCheck")) {
        __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
      } else {
        __enablePulseCheck = true
      }
      return HealthProgramDetailsFragmentArgs(__programId, __showDismissSuggestionButton,
          __enablePulseCheck)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthProgramDetailsFragmentArgs {
      val __programId : String?
      if (savedStateHandle.contains("programId")) {
        // get is untyped, and the stored value is read as the declared String? type.
        __programId = savedStateHandle.get("programId")
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __showDismissSuggestionButton : Boolean?
      if (savedStateHandle.contains("showDismissSuggestionButton")) {
        __showDismissSuggestionButton = savedStateHandle.get("showDismissSuggestionButton")
        // Unlike getBoolean on a Bundle, get can return null here, so a key that holds null is an
        // error rather than a fallback to the default.
        if (__showDismissSuggestionButton == null) {
          throw IllegalArgumentException("Argument \"showDismissSuggestionButton\" of type boolean does not support null values")
        }
      } else {
        __showDismissSuggestionButton = false
      }
      val __enablePulseCheck : Boolean?
      if (savedStateHandle.contains("enablePulseCheck")) {
        __enablePulseCheck = savedStateHandle.get("enablePulseCheck")
        if (__enablePulseCheck == null) {
          throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
        }
      } else {
        __enablePulseCheck = true
      }
      return HealthProgramDetailsFragmentArgs(__programId, __showDismissSuggestionButton,
          __enablePulseCheck)
    }
  }
}
