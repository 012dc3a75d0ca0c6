/*
 * Holds the two required string arguments of the activity history destination and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "activityType" and
 * "userHealthCampaignId". The to-methods write both values unchanged. The from-methods read them
 * back and throw IllegalArgumentException when a key is absent or its value is null, so any
 * instance they return carries two non-null strings. A round trip through toBundle then fromBundle
 * yields an equal instance.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivityHistoryFragmentArgs(
  val activityType: String,
  val userHealthCampaignId: String
) : NavArgs {
  /**
   * These keys must match the ones read in fromBundle; if either side is renamed, fromBundle
   * throws for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityType", this.activityType)
    result.putString("userHealthCampaignId", this.userHealthCampaignId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("activityType", this.activityType)
    result.set("userHealthCampaignId", this.userHealthCampaignId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityHistoryFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(ActivityHistoryFragmentArgs::class.java.classLoader)
      val __activityType : String?
      if (bundle.containsKey("activityType")) {
        __activityType = bundle.getString("activityType")
        // A key that is present but holds null is rejected with its own message, so this failure
        // can be told apart from a missing key.
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      val __userHealthCampaignId : String?
      if (bundle.containsKey("userHealthCampaignId")) {
        __userHealthCampaignId = bundle.getString("userHealthCampaignId")
        if (__userHealthCampaignId == null) {
          throw IllegalArgumentException("Argument \"userHealthCampaignId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userHealthCampaignId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null String here, because every null or missing path
      // above has already thrown.
      return ActivityHistoryFragmentArgs(__activityType, __userHealthCampaignId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityHistoryFragmentArgs {
      // Mirrors fromBundle with the same key checks, but it reads from a SavedStateHandle and sets
      // no class loader.
      val __activityType : String?
      if (savedStateHandle.contains("activityType")) {
        __activityType = savedStateHandle["activityType"]
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      val __userHealthCampaignId : String?
      if (savedStateHandle.contains("userHealthCampaignId")) {
        __userHealthCampaignId = savedStateHandle["userHealthCampaignId"]
        if (__userHealthCampaignId == null) {
          throw IllegalArgumentException("Argument \"userHealthCampaignId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userHealthCampaignId\" is missing and does not have an android:defaultValue")
      }
      return ActivityHistoryFragmentArgs(__activityType, __userHealthCampaignId)
    }
  }
}
