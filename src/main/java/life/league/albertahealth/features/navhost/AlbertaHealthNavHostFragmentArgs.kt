/*
 * Carries a single optional deeplink string to the nav host fragment, converting it to and from a
 * Bundle or a SavedStateHandle under the same key.
 */
package life.league.albertahealth.features.navhost

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlbertaHealthNavHostFragmentArgs(
    val deeplink: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deeplink", this.deeplink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deeplink"] = this.deeplink
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbertaHealthNavHostFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(AlbertaHealthNavHostFragmentArgs::class.java.classLoader)
            val __deeplink : String?
            if (bundle.containsKey("deeplink")) {
                __deeplink = bundle.getString("deeplink")
            } else {
                __deeplink = null
            }
            return AlbertaHealthNavHostFragmentArgs(__deeplink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AlbertaHealthNavHostFragmentArgs {
            val __deeplink : String?
            if (savedStateHandle.contains("deeplink")) {
                __deeplink = savedStateHandle["deeplink"]
            } else {
                __deeplink = null
            }
            return AlbertaHealthNavHostFragmentArgs(__deeplink)
        }
    }
}
