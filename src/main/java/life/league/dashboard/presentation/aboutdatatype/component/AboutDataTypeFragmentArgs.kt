/*
 * Carries the single required DevicesDataType argument of the about-data-type screen. It writes
 * the argument into a Bundle or a SavedStateHandle under the "data_type" key and rebuilds it from
 * either one. The writers and readers share that key, so they must stay in step. Every path checks
 * Parcelable before Serializable. Both readers throw IllegalArgumentException when the key is
 * absent or maps to null, so a built instance always holds a non-null dataType.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import life.league.devicescontract.model.DevicesDataType

data class AboutDataTypeFragmentArgs(
    val dataType: DevicesDataType
) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every call takes the same branch. A type
        // implementing both interfaces is stored as a Parcelable, and an enum type would land in
        // the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result.putSerializable("data_type", this.dataType as Serializable)
        } else {
            // Can only be reached if DevicesDataType implements neither interface, and then every
            // call throws.
            throw UnsupportedOperationException(DevicesDataType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CHECKRESULT")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            // SavedStateHandle accepts either form through the same setter, but the same class
            // checks are kept so both writers follow one rule.
            result["data_type"] = this.dataType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
            result["data_type"] = this.dataType as Serializable
        } else {
            throw UnsupportedOperationException(DevicesDataType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutDataTypeFragmentArgs {
            // Points unparcelling at this module's class loader so a parcelled DevicesDataType can
            // be resolved when the Bundle is read.
            bundle.setClassLoader(AboutDataTypeFragmentArgs::class.java.classLoader)
            val __dataType : DevicesDataType?
            if (bundle.containsKey("data_type")) {
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    // Bundle.get returns Any?, so a value of some other type fails at this cast
                    // with ClassCastException rather than IllegalArgumentException.
                    __dataType = bundle.get("data_type") as DevicesDataType?
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key can still hold null, for example after a putParcelable(key, null),
                // so presence alone does not prove a usable value.
                if (__dataType == null) {
                    throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for this argument, so a Bundle without "data_type" cannot
                // produce an instance.
                throw IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue")
            }
            return AboutDataTypeFragmentArgs(__dataType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutDataTypeFragmentArgs {
            val __dataType : DevicesDataType?
            if (savedStateHandle.contains("data_type")) {
                if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
                    // The stored value's type is taken from the declared type of __dataType, so no
                    // explicit cast is written here.
                    __dataType = savedStateHandle["data_type"]
                } else {
                    throw UnsupportedOperationException(DevicesDataType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dataType == null) {
                    throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data_type\" is missing and does not have an android:defaultValue")
            }
            return AboutDataTypeFragmentArgs(__dataType)
        }
    }
}
