/*
 * Carries the navigation arguments for the rewards program fragment and converts them to and from
 * a Bundle or a SavedStateHandle under the keys programId and pageId. programId is required:
 * either reader throws IllegalArgumentException when its key is absent or its value is null.
 * pageId is optional and becomes null when its key is missing.
 */
package life.league.healthjourney.rewardsprogram.presentation.program

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardsProgramFragmentArgs(
  val programId: String,
  val pageId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("programId", this.programId)
    // A null pageId is still written, so the key is present and reads back as null.
    result.putString("pageId", this.pageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("programId", this.programId)
    result.set("pageId", this.pageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardsProgramFragmentArgs {
      // This is set before any read so that values are unparceled with this class's loader.
      bundle.setClassLoader(RewardsProgramFragmentArgs::class.java.classLoader)
      val __programId : String?
      if (bundle.containsKey("programId")) {
        __programId = bundle.getString("programId")
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __pageId : String?
      if (bundle.containsKey("pageId")) {
        __pageId = bundle.getString("pageId")
      } else {
        __pageId = null
      }
      return RewardsProgramFragmentArgs(__programId, __pageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsProgramFragmentArgs {
      val __programId : String?
      if (savedStateHandle.contains("programId")) {
        __programId = savedStateHandle["programId"]
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __pageId : String?
      if (savedStateHandle.contains("pageId")) {
        // A key that is present but holds null also yields null, the same result as a missing key.
        __pageId = savedStateHandle["pageId"]
      } else {
        __pageId = null
      }
      return RewardsProgramFragmentArgs(__programId, __pageId)
    }
  }
}
