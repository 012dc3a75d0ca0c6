/*
 * Holds the four arguments of the data sources screen and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same keys: "data_type", "metric_id", "metric_name" and
 * "has_mls_data". On reading, an absent key falls back to the constructor default, while a key
 * present with a null value throws IllegalArgumentException. The data type is written only if
 * DevicesDataType is Parcelable or Serializable. Reading a present data type throws
 * UnsupportedOperationException if it is neither.
 */
package life.league.dashboard.presentation.datasources.component

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.devicescontract.model.DevicesDataType
import java.io.Serializable

/**
 * Every field has a default, so DataSourcesFragmentArgs() yields NOT_SUPPORTED, two empty strings
 * and false.
 */
data class DataSourcesFragmentArgs(
  val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
  val metricId: String = "",
  val metricName: String = "",
  val hasMlsData: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so it wins when the type is both; if the type is neither, no
    // "data_type" entry is written and fromBundle later returns NOT_SUPPORTED.
    if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.putParcelable("data_type", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.putSerializable("data_type", this.dataType as Serializable)
    }

    result.putString("metric_id", this.metricId)
    result.putString("metric_name", this.metricName)
    result.putBoolean("has_mls_data", this.hasMlsData)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back into equal
   * arguments.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.set("data_type", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.set("data_type", this.dataType as Serializable)
    }

    result.set("metric_id", this.metricId)
    result.set("metric_name", this.metricName)
    result.set("has_mls_data", this.hasMlsData)
    return result
  }

  companion object {
    /**
     * JvmStatic exposes this as a static method for Java callers.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): DataSourcesFragmentArgs {
      // Sets the class loader the bundle uses to instantiate stored objects before any value is
      // read from it.
      bundle.setClassLoader(DataSourcesFragmentArgs::class.java.classLoader)
      val __dataType : DevicesDataType?
      if (bundle.containsKey("data_type")) {
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          // A non-null value of another type under this key makes the cast throw
          // ClassCastException rather than IllegalArgumentException.
          __dataType = bundle.get("data_type") as DevicesDataType?
          if (__dataType == null) {
            throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DevicesDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dataType = DevicesDataType.NOT_SUPPORTED
      }
      val __metricId : String
      if (bundle.containsKey("metric_id")) {
        // getString returns null both for a stored null and for a non-string value under this key,
        // so either case reaches the throw.
        __metricId = bundle.getString("metric_id") ?:
            throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
      } else {
        __metricId = ""
      }
      val __metricName : String
      if (bundle.containsKey("metric_name")) {
        __metricName = bundle.getString("metric_name") ?:
            throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value.")
      } else {
        __metricName = ""
      }
      val __hasMlsData : Boolean
      if (bundle.containsKey("has_mls_data")) {
        // getBoolean has no null case; a value of another type stored under this key reads as
        // false.
        __hasMlsData = bundle.getBoolean("has_mls_data")
      } else {
        __hasMlsData = false
      }
      return DataSourcesFragmentArgs(__dataType, __metricId, __metricName, __hasMlsData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DataSourcesFragmentArgs {
      val __dataType : DevicesDataType?
      if (savedStateHandle.contains("data_type")) {
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          __dataType = savedStateHandle.get<DevicesDataType?>("data_type")
          if (__dataType == null) {
            throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DevicesDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dataType = DevicesDataType.NOT_SUPPORTED
      }
      val __metricId : String?
      if (savedStateHandle.contains("metric_id")) {
        __metricId = savedStateHandle.get<String?>("metric_id")
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
        }
      } else {
        __metricId = ""
      }
      val __metricName : String?
      if (savedStateHandle.contains("metric_name")) {
        __metricName = savedStateHandle.get<String?>("metric_name")
        if (__metricName == null) {
          throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value")
        }
      } else {
        __metricName = ""
      }
      val __hasMlsData : Boolean?
      if (savedStateHandle.contains("has_mls_data")) {
        // The value is read as a nullable Boolean so a stored null can be detected and rejected,
        // whereas fromBundle's getBoolean could only yield false.
        __hasMlsData = savedStateHandle.get<Boolean?>("has_mls_data")
        if (__hasMlsData == null) {
          throw IllegalArgumentException("Argument \"has_mls_data\" of type boolean does not support null values")
        }
      } else {
        __hasMlsData = false
      }
      return DataSourcesFragmentArgs(__dataType, __metricId, __metricName, __hasMlsData)
    }
  }
}
