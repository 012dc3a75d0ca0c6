/*
 * Holds the required metric_id navigation argument for the metric details fragment and converts it
 * to and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the
 * key is absent or maps to null, so any instance they build carries a non-null id.
 */
package life.league.dashboard.presentation.metrics.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MetricDetailsFragmentArgs(
  val metricId: String,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("metric_id", metricId)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    set("metric_id", metricId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MetricDetailsFragmentArgs {
      // Sets the class loader before reading, since the bundle may need it to unparcel its
      // contents.
      bundle.setClassLoader(MetricDetailsFragmentArgs::class.java.classLoader)
      val __metricId : String?
      if (bundle.containsKey("metric_id")) {
        // getString also returns null when the key holds a value of another type, which ends in
        // the same null error below.
        __metricId = bundle.getString("metric_id")
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
      }
      return MetricDetailsFragmentArgs(__metricId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MetricDetailsFragmentArgs {
      val __metricId : String?
      if (savedStateHandle.contains("metric_id")) {
        __metricId = savedStateHandle["metric_id"]
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
      }
      return MetricDetailsFragmentArgs(__metricId)
    }
  }
}
