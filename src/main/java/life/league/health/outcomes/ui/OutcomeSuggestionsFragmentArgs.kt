/*
 * Carries the three required string navigation arguments for the outcome suggestions screen and
 * converts them to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * each value under a key equal to its property name. fromBundle and fromSavedStateHandle read
 * those same keys back, so a round trip gives an equal instance. Reading is strict: every key must
 * be present and hold a non-null value, or an IllegalArgumentException is thrown before any
 * instance is built.
 */
package life.league.health.outcomes.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OutcomeSuggestionsFragmentArgs(
  public val moduleId: String,
  public val campaignId: String,
  public val activityId: String,
) : NavArgs {
  /**
   * These keys must match the ones fromBundle reads; renaming a key on only one side makes
   * fromBundle throw the "missing" exception.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("moduleId", this.moduleId)
    result.putString("campaignId", this.campaignId)
    result.putString("activityId", this.activityId)
    return result
  }

  /**
   * Mirrors toBundle for ViewModel-side state, using the same three keys that fromSavedStateHandle
   * checks.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("moduleId", this.moduleId)
    result.set("campaignId", this.campaignId)
    result.set("activityId", this.activityId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OutcomeSuggestionsFragmentArgs {
      // The class loader is set before any read, so values stored in the bundle are unparcelled
      // with this class's loader.
      bundle.setClassLoader(OutcomeSuggestionsFragmentArgs::class.java.classLoader)
      val __moduleId : String?
      if (bundle.containsKey("moduleId")) {
        __moduleId = bundle.getString("moduleId")
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId")
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
      }
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      // Arguments are checked in the order moduleId, campaignId, activityId, so when several are
      // bad only the first one is reported.
      return OutcomeSuggestionsFragmentArgs(__moduleId, __campaignId, __activityId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutcomeSuggestionsFragmentArgs {
      val __moduleId : String?
      if (savedStateHandle.contains("moduleId")) {
        __moduleId = savedStateHandle.get("moduleId")
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle.get("campaignId")
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
      }
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle.get("activityId")
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return OutcomeSuggestionsFragmentArgs(__moduleId, __campaignId, __activityId)
    }
  }
}
