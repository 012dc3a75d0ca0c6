/*
 * Holds this screen's three navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the same string keys. activityId is required, campaignId defaults to null
 * and enrolUser defaults to true. Both readers throw IllegalArgumentException when activityId is
 * missing or null. The two readers differ in how a null enrolUser is treated.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivityToolboxDetailsFragmentArgs(
  val activityId: String,
  val campaignId: String? = null,
  val enrolUser: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    // A null campaignId is still written under its key, and fromBundle reads it back as null, so a
    // round trip keeps the value.
    result.putString("campaignId", this.campaignId)
    result.putBoolean("enrolUser", this.enrolUser)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("activityId", this.activityId)
    result.set("campaignId", this.campaignId)
    result.set("enrolUser", this.enrolUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityToolboxDetailsFragmentArgs {
      // The class loader is set before any read so that values stored in the bundle are
      // unparcelled with this class's loader.
      bundle.setClassLoader(ActivityToolboxDetailsFragmentArgs::class.java.classLoader)
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        // A key that is present but holds null fails with its own message, separate from the
        // missing-key case below.
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId")
      } else {
        __campaignId = null
      }
      val __enrolUser : Boolean
      if (bundle.containsKey("enrolUser")) {
        __enrolUser = bundle.getBoolean("enrolUser")
      } else {
        // An absent key means the user is enrolled. For example, a bundle holding only activityId
        // gives enrolUser = true.
        __enrolUser = true
      }
      return ActivityToolboxDetailsFragmentArgs(__activityId, __campaignId, __enrolUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ActivityToolboxDetailsFragmentArgs {
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle["campaignId"]
      } else {
        __campaignId = null
      }
      // This reader uses Boolean? because a SavedStateHandle can hold null under the key. The key
      // present with a null value throws, but the key absent falls back to true.
      val __enrolUser : Boolean?
      if (savedStateHandle.contains("enrolUser")) {
        __enrolUser = savedStateHandle["enrolUser"]
        if (__enrolUser == null) {
          throw IllegalArgumentException("Argument \"enrolUser\" of type boolean does not support null values")
        }
      } else {
        __enrolUser = true
      }
      // Both null checks above throw, so __activityId and __enrolUser are smart-cast to non-null
      // types for the constructor.
      return ActivityToolboxDetailsFragmentArgs(__activityId, __campaignId, __enrolUser)
    }
  }
}
