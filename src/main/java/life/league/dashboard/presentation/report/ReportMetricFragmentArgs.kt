/*
 * Carries the report screen's three navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys metricConfigId, metricInputConfig and effectiveDateTime. The
 * id is required and must be non-null, while the input config and date are optional and come back
 * as null when their key is absent. For each optional value, the code checks at run time whether
 * its type is Parcelable, then Serializable, and stores it by the first route that matches. The
 * fragment's navArgs delegate rebuilds these args from its arguments bundle through fromBundle.
 */
package life.league.dashboard.presentation.report

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig

/**
 * Only metricConfigId has no default, so every caller must supply it.
 */
data class ReportMetricFragmentArgs(
  val metricConfigId: String,
  val metricInputConfig: MetricInputConfig? = null,
  val effectiveDateTime: Date? = null
) : NavArgs {
  /**
   * Each optional key is written even when its value is null, so fromBundle finds the key present
   * and reads null back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("metricConfigId", this.metricConfigId)
    // If MetricInputConfig implements neither interface, no key is written and the value is
    // dropped from the bundle.
    if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.putParcelable("metricInputConfig", this.metricInputConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.putSerializable("metricInputConfig", this.metricInputConfig as Serializable?)
    }
    // java.util.Date is Serializable but not Parcelable, so the date always takes the
    // putSerializable branch.
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("metricConfigId", this.metricConfigId)
    if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.set("metricInputConfig", this.metricInputConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.set("metricInputConfig", this.metricInputConfig as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("effectiveDateTime", this.effectiveDateTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("effectiveDateTime", this.effectiveDateTime as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportMetricFragmentArgs {
      // Setting the class loader lets the bundle unmarshal app-defined Parcelable values such as a
      // parcelable MetricInputConfig.
      bundle.setClassLoader(ReportMetricFragmentArgs::class.java.getClassLoader())
      val __metricConfigId : String?
      if (bundle.containsKey("metricConfigId")) {
        __metricConfigId = bundle.getString("metricConfigId")
        // A present key holding null is rejected separately from a missing key, so both cases
        // throw IllegalArgumentException, each with its own message.
        if (__metricConfigId == null) {
          throw IllegalArgumentException("Argument \"metricConfigId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metricConfigId\" is missing and does not have an android:defaultValue")
      }
      var __metricInputConfig : MetricInputConfig?
      if (bundle.containsKey("metricInputConfig")) {
        // The type check runs only when the key exists; an absent key yields null without any
        // check.
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          __metricInputConfig = bundle.get("metricInputConfig") as MetricInputConfig?
        } else {
          // Thrown only when the type implements neither Parcelable nor Serializable.
          throw UnsupportedOperationException(MetricInputConfig::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __metricInputConfig = null
      }
      var __effectiveDateTime : Date?
      if (bundle.containsKey("effectiveDateTime")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // For example, a bundle written by toBundle with a null effectiveDateTime still holds
          // the key, so this reads null, the same result as a missing key.
          __effectiveDateTime = bundle.get("effectiveDateTime") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __effectiveDateTime = null
      }
      return ReportMetricFragmentArgs(__metricConfigId, __metricInputConfig, __effectiveDateTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportMetricFragmentArgs {
      val __metricConfigId : String?
      if (savedStateHandle.contains("metricConfigId")) {
        __metricConfigId = savedStateHandle["metricConfigId"]
        if (__metricConfigId == null) {
          throw IllegalArgumentException("Argument \"metricConfigId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metricConfigId\" is missing and does not have an android:defaultValue")
      }
      var __metricInputConfig : MetricInputConfig?
      if (savedStateHandle.contains("metricInputConfig")) {
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          __metricInputConfig = savedStateHandle["metricInputConfig"]
        } else {
          throw UnsupportedOperationException(MetricInputConfig::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __metricInputConfig = null
      }
      var __effectiveDateTime : Date?
      if (savedStateHandle.contains("effectiveDateTime")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __effectiveDateTime = savedStateHandle["effectiveDateTime"]
        } else {
          throw UnsupportedOperationException(Date::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __effectiveDateTime = null
      }
      // Optional values absent from the handle reach the constructor as null, matching the
      // constructor defaults.
      return ReportMetricFragmentArgs(__metricConfigId, __metricInputConfig, __effectiveDateTime)
    }
  }
}
