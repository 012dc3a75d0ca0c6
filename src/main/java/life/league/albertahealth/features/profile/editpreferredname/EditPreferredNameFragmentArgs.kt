/*
 * Holds the one navigation argument of the edit preferred name screen, a string stored under the
 * key current_name_input_key. The instance methods write that value into a new Bundle or
 * SavedStateHandle, and the companion factories read it back, so a value written by toBundle comes
 * back unchanged from fromBundle. Both readers reject input that lacks the key or maps it to null.
 */
package life.league.albertahealth.features.profile.editpreferredname

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditPreferredNameFragmentArgs(
    val currentNameInputKey: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("current_name_input_key", this.currentNameInputKey)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("current_name_input_key", this.currentNameInputKey)
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPreferredNameFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = EditPreferredNameFragmentArgs::class.java.classLoader
            val __currentNameInputKey : String?
            if (bundle.containsKey("current_name_input_key")) {
                __currentNameInputKey = bundle.getString("current_name_input_key")
                if (__currentNameInputKey == null) {
                    throw IllegalArgumentException("Argument \"current_name_input_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"current_name_input_key\" is missing and does not have an android:defaultValue")
            }
            return EditPreferredNameFragmentArgs(__currentNameInputKey)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditPreferredNameFragmentArgs {
            val __currentNameInputKey : String?
            if (savedStateHandle.contains("current_name_input_key")) {
                __currentNameInputKey = savedStateHandle["current_name_input_key"]
                if (__currentNameInputKey == null) {
                    throw
                    IllegalArgumentException("Argument \"current_name_input_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"current_name_input_key\" is missing and does not have an android:defaultValue")
            }
            return EditPreferredNameFragmentArgs(__currentNameInputKey)
        }
    }
}
