/*
 * Carries the three arguments of the more-options sheet and converts them to and from a Bundle or
 * a SavedStateHandle under the keys metric_id, metric_name and has_mls_data. The to-methods write
 * every field. The from-methods read the fields back, require both strings to be present and
 * non-null, and default hasMlsData to false when its key is absent. A value written by toBundle
 * therefore reads back equal through fromBundle, and the same holds for the SavedStateHandle pair.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AboutDataMoreOptionsFragmentArgs(
  public val metricId: String,
  public val metricName: String,
  public val hasMlsData: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("metric_id", this.metricId)
    result.putString("metric_name", this.metricName)
    result.putBoolean("has_mls_data", this.hasMlsData)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["metric_id"] = this.metricId
    result["metric_name"] = this.metricName
    result["has_mls_data"] = this.hasMlsData
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AboutDataMoreOptionsFragmentArgs {
      // Set before any read so that stored values are unparcelled with this class's loader.
      bundle.setClassLoader(AboutDataMoreOptionsFragmentArgs::class.java.classLoader)
      // Both failures, a missing key and a key that holds null, throw IllegalArgumentException
      // instead of producing an instance.
      val __metricId : String?
      if (bundle.containsKey("metric_id")) {
        __metricId = bundle.getString("metric_id")
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
      }
      val __metricName : String?
      if (bundle.containsKey("metric_name")) {
        __metricName = bundle.getString("metric_name")
        if (__metricName == null) {
          throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_name\" is missing and does not have an android:defaultValue")
      }
      val __hasMlsData : Boolean
      if (bundle.containsKey("has_mls_data")) {
        // Bundle.getBoolean returns false when the key holds a value that is not a Boolean, so
        // this branch never throws.
        __hasMlsData = bundle.getBoolean("has_mls_data")
      } else {
        __hasMlsData = false
      }
      return AboutDataMoreOptionsFragmentArgs(__metricId, __metricName, __hasMlsData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AboutDataMoreOptionsFragmentArgs {
      // Values come back through the handle's untyped get, so a stored value of the wrong type is
      // not rejected by a check here.
      val __metricId : String?
      if (savedStateHandle.contains("metric_id")) {
        __metricId = savedStateHandle["metric_id"]
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
      }
      val __metricName : String?
      if (savedStateHandle.contains("metric_name")) {
        __metricName = savedStateHandle["metric_name"]
        if (__metricName == null) {
          throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_name\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, a present key holding null is rejected here. Only an absent key yields
      // the false default.
      val __hasMlsData : Boolean?
      if (savedStateHandle.contains("has_mls_data")) {
        __hasMlsData = savedStateHandle["has_mls_data"]
        if (__hasMlsData == null) {
          throw IllegalArgumentException("Argument \"has_mls_data\" of type boolean does not support null values")
        }
      } else {
        __hasMlsData = false
      }
      return AboutDataMoreOptionsFragmentArgs(__metricId, __metricName, __hasMlsData)
    }
  }
}
