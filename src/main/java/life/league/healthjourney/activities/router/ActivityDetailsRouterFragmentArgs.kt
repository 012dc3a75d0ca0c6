/*
 * Holds the four navigation arguments of the router fragment and converts them to and from a
 * Bundle or a SavedStateHandle, using the property names as keys. activityId and activityType are
 * required, while campaignId and campaignType default to null. Both readers throw
 * IllegalArgumentException when a required key is absent or holds null.
 */
package life.league.healthjourney.activities.router

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivityDetailsRouterFragmentArgs(
  val activityId: String,
  val activityType: String,
  val campaignId: String? = null,
  val campaignType: String? = null
) : NavArgs {
  /**
   * Every key is written even when its value is null, so a later fromBundle sees the campaign keys
   * as present with null values, which gives the same result as leaving them out.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    result.putString("activityType", this.activityType)
    result.putString("campaignId", this.campaignId)
    result.putString("campaignType", this.campaignType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("activityId", this.activityId)
    result.set("activityType", this.activityType)
    result.set("campaignId", this.campaignId)
    result.set("campaignType", this.campaignType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityDetailsRouterFragmentArgs {
      // The class loader is set before any get call, so values are unparceled with this class's
      // loader.
      bundle.setClassLoader(ActivityDetailsRouterFragmentArgs::class.java.classLoader)
      // A missing key and a key that maps to null are told apart, and each gets its own exception
      // message.
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __activityType : String?
      if (bundle.containsKey("activityType")) {
        __activityType = bundle.getString("activityType")
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      // For the optional arguments, an absent key and a stored null both give null; for example, a
      // bundle holding only activityId "a1" and activityType "quiz" yields ("a1", "quiz", null,
      // null).
      val __campaignId : String?
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId")
      } else {
        __campaignId = null
      }
      val __campaignType : String?
      if (bundle.containsKey("campaignType")) {
        __campaignType = bundle.getString("campaignType")
      } else {
        __campaignType = null
      }
      return ActivityDetailsRouterFragmentArgs(__activityId, __activityType, __campaignId,
          __campaignType)
    }

    /**
     * Applies the same required and optional rules as fromBundle, but reads from a
     * SavedStateHandle and has no class-loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ActivityDetailsRouterFragmentArgs {
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        // The untyped get is inferred as String? from the declared type of the local.
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __activityType : String?
      if (savedStateHandle.contains("activityType")) {
        __activityType = savedStateHandle["activityType"]
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle["campaignId"]
      } else {
        __campaignId = null
      }
      val __campaignType : String?
      if (savedStateHandle.contains("campaignType")) {
        __campaignType = savedStateHandle["campaignType"]
      } else {
        __campaignType = null
      }
      return ActivityDetailsRouterFragmentArgs(__activityId, __activityType, __campaignId,
          __campaignType)
    }
  }
}
