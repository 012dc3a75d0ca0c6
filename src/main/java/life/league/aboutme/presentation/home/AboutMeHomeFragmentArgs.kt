/*
 * Holds this screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "view" and "showBackNavigationIcon". Each reader falls back to
 * the constructor defaults ("overview" and true) when a key is absent. It throws
 * IllegalArgumentException when a key is present but holds null. Writing with toBundle and reading
 * with fromBundle gives back an equal object, and so does the SavedStateHandle pair.
 */
package life.league.aboutme.presentation.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutMeHomeFragmentArgs(
    val view: String = "overview",
    val showBackNavigationIcon: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("view", this.view)
        result.putBoolean("showBackNavigationIcon", this.showBackNavigationIcon)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["view"] = this.view
        result["showBackNavigationIcon"] = this.showBackNavigationIcon
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutMeHomeFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(AboutMeHomeFragmentArgs::class.java.classLoader)
            val __view : String?
            if (bundle.containsKey("view")) {
                // A present but null "view" is rejected rather than replaced by "overview"; for
                // example, putString("view", null) makes this method throw.
                __view = bundle.getString("view")
                if (__view == null) {
                    throw IllegalArgumentException("Argument \"view\" is marked as non-null but was passed a null value.")
                }
            } else {
                __view = "overview"
            }
            val __showBackNavigationIcon : Boolean
            if (bundle.containsKey("showBackNavigationIcon")) {
                // getBoolean returns a primitive, so unlike the SavedStateHandle path there is no
                // null check here.
                __showBackNavigationIcon = bundle.getBoolean("showBackNavigationIcon")
            } else {
                __showBackNavigationIcon = true
            }
            return AboutMeHomeFragmentArgs(__view, __showBackNavigationIcon)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutMeHomeFragmentArgs {
            val __view : String?
            if (savedStateHandle.contains("view")) {
                __view = savedStateHandle["view"]
                if (__view == null) {
                    throw IllegalArgumentException("Argument \"view\" is marked as non-null but was passed a null value")
                }
            } else {
                __view = "overview"
            }
            val __showBackNavigationIcon : Boolean?
            if (savedStateHandle.contains("showBackNavigationIcon")) {
                // The handle stores boxed values, so a stored null reaches this check and is
                // rejected.
                __showBackNavigationIcon = savedStateHandle["showBackNavigationIcon"]
                if (__showBackNavigationIcon == null) {
                    throw IllegalArgumentException("Argument \"showBackNavigationIcon\" of type boolean does not support null values")
                }
            } else {
                __showBackNavigationIcon = true
            }
            return AboutMeHomeFragmentArgs(__view, __showBackNavigationIcon)
        }
    }
}
