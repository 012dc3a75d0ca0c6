/*
 * Holds the arguments of the authentication navigation graph and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "is_phone_set", "is_requesting_change" and "title".
 * Both writers store all three values, and both readers fall back to false for a missing boolean
 * and throw IllegalArgumentException when "title" is missing or null. The key strings must stay
 * identical across all four methods, or a round trip silently loses the booleans or fails on the
 * title.
 */
package life.league.authentication.core

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only title is required; the two flags default to false, the same default the readers use for
 * absent keys.
 */
data class AuthNavGraphArgs(
    val title: String,
    val isPhoneSet: Boolean = false,
    val isRequestingChange: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_phone_set", this.isPhoneSet)
        result.putBoolean("is_requesting_change", this.isRequestingChange)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_phone_set", this.isPhoneSet)
        result.set("is_requesting_change", this.isRequestingChange)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): life.league.authentication.core.AuthNavGraphArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(life.league.authentication.core.AuthNavGraphArgs::class.java.classLoader)
            val __isPhoneSet : Boolean
            if (bundle.containsKey("is_phone_set")) {
                __isPhoneSet = bundle.getBoolean("is_phone_set")
            } else {
                // An absent key gives the constructor default, so a bundle holding only "title" =
                // "Login" yields AuthNavGraphArgs("Login", false, false).
                __isPhoneSet = false
            }
            val __isRequestingChange : Boolean
            if (bundle.containsKey("is_requesting_change")) {
                __isRequestingChange = bundle.getBoolean("is_requesting_change")
            } else {
                __isRequestingChange = false
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // The key can exist with a stored null string, which is rejected the same way as a
                // missing key.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Values are read in key order but passed in constructor order, with title first.
            return life.league.authentication.core.AuthNavGraphArgs(__title, __isPhoneSet, __isRequestingChange)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): life.league.authentication.core.AuthNavGraphArgs {
            // Nullable here because SavedStateHandle lookups return nullable values; a key present
            // with a null value throws, while the Bundle reader cannot see a null boolean.
            val __isPhoneSet : Boolean?
            if (savedStateHandle.contains("is_phone_set")) {
                __isPhoneSet = savedStateHandle["is_phone_set"]
                if (__isPhoneSet == null) {
                    throw IllegalArgumentException("Argument \"is_phone_set\" of type boolean does not support null values")
                }
            } else {
                __isPhoneSet = false
            }
            val __isRequestingChange : Boolean?
            if (savedStateHandle.contains("is_requesting_change")) {
                __isRequestingChange = savedStateHandle["is_requesting_change"]
                if (__isRequestingChange == null) {
                    throw IllegalArgumentException("Argument \"is_requesting_change\" of type boolean does not support null values")
                }
            } else {
                __isRequestingChange = false
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return life.league.authentication.core.AuthNavGraphArgs(__title, __isPhoneSet, __isRequestingChange)
        }
    }
}
