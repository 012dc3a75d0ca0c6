/*
 * Carries the two navigation arguments of the all-recorded-data screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys data_type and metric_id. The write methods
 * and the read methods must agree on these keys. The read methods fall back to the constructor
 * defaults when a key is absent and reject a present key holding null. The fragment obtains its
 * instance through fromBundle and then prefers metricId over dataType.
 */
package life.league.dashboard.presentation.alldata.components

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.devicescontract.model.DevicesDataType

data class AllRecordedDataFragmentArgs(
    val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
    val metricId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also { bundle ->
            if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                bundle.putParcelable("data_type", this.dataType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                bundle.putSerializable("data_type", this.dataType as Serializable)
            }
            bundle.putString("metric_id", this.metricId)
        }
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same keys and the same
     * Parcelable-then-Serializable choice.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also { savedStateHandle ->
            if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                savedStateHandle["data_type"] = this.dataType as Parcelable
            } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                savedStateHandle["data_type"] = this.dataType as Serializable
            }
            savedStateHandle["metric_id"] = this.metricId
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllRecordedDataFragmentArgs {
            // Sets the class loader before reading so a Parcelable or Serializable value of an app
            // class can be unmarshalled from the bundle.
            bundle.setClassLoader(AllRecordedDataFragmentArgs::class.java.classLoader)
            val __dataType : DevicesDataType
            // A missing key yields NOT_SUPPORTED, while a key present with a null value throws
            // IllegalArgumentException; if DevicesDataType is neither Parcelable nor Serializable,
            // a present key throws UnsupportedOperationException.
            if (bundle.containsKey("data_type")) {
                __dataType = if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) || Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    // The untyped get is cast to DevicesDataType?, so a value of another type
                    // stored under this key fails with a ClassCastException.
                    bundle.get("data_type") as DevicesDataType? ?:
                            throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __dataType = DevicesDataType.NOT_SUPPORTED
            }
            val __metricId : String
            // Example: a bundle holding only data_type gives metricId "", which the fragment then
            // replaces with the data type's value.
            if (bundle.containsKey("metric_id")) {
                __metricId = bundle.getString("metric_id") ?:
                        throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
            } else {
                __metricId = ""
            }
            return AllRecordedDataFragmentArgs(__dataType, __metricId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AllRecordedDataFragmentArgs {
            // Follows the same rules as fromBundle, but the null check runs after the read because
            // SavedStateHandle's get returns a nullable value.
            val __dataType : DevicesDataType?
            if (savedStateHandle.contains("data_type")) {
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    __dataType = savedStateHandle["data_type"]
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
                if (__dataType == null) {
                    throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
                }
            } else {
                __dataType = DevicesDataType.NOT_SUPPORTED
            }
            val __metricId : String?
            if (savedStateHandle.contains("metric_id")) {
                __metricId = savedStateHandle["metric_id"]
                if (__metricId == null) {
                    throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __metricId = ""
            }
            return AllRecordedDataFragmentArgs(__dataType, __metricId)
        }
    }
}
