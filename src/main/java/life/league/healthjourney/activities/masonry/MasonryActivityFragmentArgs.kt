/*
 * Holds the single required activityId navigation argument and converts it to and from a Bundle
 * and a SavedStateHandle under the key "activityId". Both readers throw IllegalArgumentException
 * when the key is absent or its value is null, so a constructed instance holds a non-null id. The
 * writers and readers must keep the same key string, or a round trip fails as "missing".
 */
package life.league.healthjourney.activities.masonry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MasonryActivityFragmentArgs(
  val activityId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("activityId", this.activityId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MasonryActivityFragmentArgs {
      // Sets this class's loader on the bundle before it is read.
      bundle.setClassLoader(MasonryActivityFragmentArgs::class.java.classLoader)
      // Declared nullable because getString returns String?; the null check below narrows it to
      // String for the constructor.
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return MasonryActivityFragmentArgs(__activityId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MasonryActivityFragmentArgs {
      // Mirrors fromBundle without the class-loader step, and its null-value message lacks the
      // trailing period.
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return MasonryActivityFragmentArgs(__activityId)
    }
  }
}
