/*
 * Converts the one string argument, searchParam, between a typed value and a Bundle or
 * SavedStateHandle. The to-methods write it under the "searchParam" key, and the from-methods read
 * it back from that key. A missing key falls back to an empty string, while a key that is present
 * but holds null throws IllegalArgumentException.
 */
package life.league.healthjourney.carelibrary.search.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CareLibrarySearchFragmentArgs(
    val searchParam: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("searchParam", this.searchParam)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["searchParam"] = this.searchParam
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareLibrarySearchFragmentArgs {
            // The class loader is set before anything is read, so parcelled contents are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(CareLibrarySearchFragmentArgs::class.java.classLoader)
            val __searchParam : String
            // A bundle holding {searchParam: null} throws, while an empty bundle gives "".
            if (bundle.containsKey("searchParam")) {
                __searchParam = bundle.getString("searchParam") ?:
                        throw IllegalArgumentException("Argument \"searchParam\" is marked as non-null but was passed a null value.")
            } else {
                __searchParam = ""
            }
            return CareLibrarySearchFragmentArgs(
                __searchParam
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CareLibrarySearchFragmentArgs {
            val __searchParam : String?
            if (savedStateHandle.contains("searchParam")) {
                __searchParam = savedStateHandle["searchParam"]
                if (__searchParam == null) {
                    throw IllegalArgumentException("Argument \"searchParam\" is marked as non-null but was passed a null value")
                }
            } else {
                __searchParam = ""
            }
            return CareLibrarySearchFragmentArgs(
                __searchParam
            )
        }
    }
}
