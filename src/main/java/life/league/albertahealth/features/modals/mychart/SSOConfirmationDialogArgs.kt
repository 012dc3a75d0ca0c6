/*
 * Holds the dialog's two required arguments, a next URL and a relogin alert, and writes them to or
 * reads them from a Bundle or a SavedStateHandle under the keys "nextUrl" and "reloginAlert". When
 * writing, the alert is stored as Parcelable or as Serializable, depending on which interface the
 * ReloginAlert class implements. When reading, both keys must be present and non-null, or an
 * IllegalArgumentException is thrown. Either direction throws UnsupportedOperationException if
 * ReloginAlert implements neither interface.
 */
package life.league.albertahealth.features.modals.mychart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.albertahealth.domain.models.ReloginAlert

data class SSOConfirmationDialogArgs(
    val nextUrl: String,
    val reloginAlert: ReloginAlert,
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, or reading the bundle back fails
     * as a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nextUrl", this.nextUrl)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
            result.putParcelable("reloginAlert", this.reloginAlert as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
            result.putSerializable("reloginAlert", this.reloginAlert as Serializable)
        } else {
            throw UnsupportedOperationException(ReloginAlert::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same keys and the same type check, so fromSavedStateHandle can
     * read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["nextUrl"] = this.nextUrl
        if (Parcelable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
            result["reloginAlert"] = this.reloginAlert as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
            result["reloginAlert"] = this.reloginAlert as Serializable
        } else {
            throw UnsupportedOperationException(ReloginAlert::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(`bundle`: Bundle): SSOConfirmationDialogArgs {
            // The class loader is set before any read, so the bundle can rebuild the alert's class
            // when it is unpacked.
            bundle.setClassLoader(SSOConfirmationDialogArgs::class.java.classLoader)
            val __nextUrl : String?
            if (bundle.containsKey("nextUrl")) {
                __nextUrl = bundle.getString("nextUrl")
                if (__nextUrl == null) {
                    throw IllegalArgumentException("Argument \"nextUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nextUrl\" is missing and does not have an android:defaultValue")
            }
            val __reloginAlert : ReloginAlert?
            if (bundle.containsKey("reloginAlert")) {
                if (Parcelable::class.java.isAssignableFrom(ReloginAlert::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
                    // The nullable cast turns a stored null into null, which the check below
                    // rejects. A value of another type under this key throws ClassCastException.
                    __reloginAlert = bundle.get("reloginAlert") as ReloginAlert?
                } else {
                    throw UnsupportedOperationException(ReloginAlert::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reloginAlert == null) {
                    throw IllegalArgumentException("Argument \"reloginAlert\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reloginAlert\" is missing and does not have an android:defaultValue")
            }
            // This point is reached only when both values passed every check, so the constructor
            // always gets non-null arguments.
            return SSOConfirmationDialogArgs(__nextUrl, __reloginAlert)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SSOConfirmationDialogArgs {
            val __nextUrl : String?
            if (savedStateHandle.contains("nextUrl")) {
                __nextUrl = savedStateHandle["nextUrl"]
                if (__nextUrl == null) {
                    throw IllegalArgumentException("Argument \"nextUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nextUrl\" is missing and does not have an android:defaultValue")
            }
            val __reloginAlert : ReloginAlert?
            if (savedStateHandle.contains("reloginAlert")) {
                if (Parcelable::class.java.isAssignableFrom(ReloginAlert::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
                    // The value is read as a nullable ReloginAlert, so a stored null is caught by
                    // the check that follows.
                    __reloginAlert = savedStateHandle["reloginAlert"]
                } else {
                    throw UnsupportedOperationException(ReloginAlert::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reloginAlert == null) {
                    throw IllegalArgumentException("Argument \"reloginAlert\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reloginAlert\" is missing and does not have an android:defaultValue")
            }
            return SSOConfirmationDialogArgs(__nextUrl, __reloginAlert)
        }
    }
}
