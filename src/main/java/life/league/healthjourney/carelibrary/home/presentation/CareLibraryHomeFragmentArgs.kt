/*
 * Carries the fragment's one optional flag, showTopAppBar. It converts that flag to and from a
 * Bundle or a SavedStateHandle under the key showTopAppBar, and uses false when the key is absent.
 */
package life.league.healthjourney.carelibrary.home.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CareLibraryHomeFragmentArgs(
    val showTopAppBar: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showTopAppBar", showTopAppBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showTopAppBar"] = showTopAppBar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareLibraryHomeFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this module's classes.
            bundle.setClassLoader(CareLibraryHomeFragmentArgs::class.java.classLoader)
            val __showTopAppBar : Boolean
            if (bundle.containsKey("showTopAppBar")) {
                __showTopAppBar = bundle.getBoolean("showTopAppBar")
            } else {
                __showTopAppBar = false
            }
            return CareLibraryHomeFragmentArgs(__showTopAppBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CareLibraryHomeFragmentArgs {
            // Declared nullable so the raw value from the handle can be checked before it is
            // passed on as a Boolean.
            val __showTopAppBar : Boolean?
            if (savedStateHandle.contains("showTopAppBar")) {
                __showTopAppBar = savedStateHandle["showTopAppBar"]
                // A key that is present but holds null is rejected with an exception, not given a
                // default. Only a missing key falls back to false.
                if (__showTopAppBar == null) {
                    throw IllegalArgumentException("Argument \"showTopAppBar\" of type boolean does not support null values")
                }
            } else {
                __showTopAppBar = false
            }
            return CareLibraryHomeFragmentArgs(__showTopAppBar)
        }
    }
}
