/*
 * Carries the single required string argument, tag, for the view-all care collections screen. It
 * converts the argument to and from a Bundle or a SavedStateHandle, always under the key "tag".
 * The writers and readers must agree on that key, otherwise the readers throw.
 */
package life.league.healthjourney.carelibrary.carecollection.viewall.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewAllCareCollectionsFragmentArgs(
    val tag: String
) : NavArgs {

    fun toBundle(): Bundle =
        Bundle().also { bundle ->
            bundle.putString("tag", this.tag)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also { savedStateHandle ->
            savedStateHandle.set("tag", this.tag)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAllCareCollectionsFragmentArgs {
            fun requiresValueException(key: String): IllegalArgumentException {
                return IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }

            fun nullException(key: String): IllegalArgumentException {
                return IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
            }

            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(ViewAllCareCollectionsFragmentArgs::class.java.classLoader)
            return with(bundle) {
                // For example, a bundle holding "tag" to "diabetes" yields args with that tag. A
                // bundle holding "tag" to null throws the non-null message instead of the
                // missing-argument one.
                if (containsKey("tag")) {
                    val tag: String = bundle.getString("tag")
                        ?: throw nullException("tag")
                    ViewAllCareCollectionsFragmentArgs(tag = tag)
                } else {
                    throw requiresValueException("tag")
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewAllCareCollectionsFragmentArgs {
            fun requiresValueException(key: String): IllegalArgumentException {
                return IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }

            fun nullException(key: String): IllegalArgumentException {
                return IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value")
            }

            return with(savedStateHandle) {
                if (contains("tag")) {
                    val tag: String = savedStateHandle["tag"]
                        ?: throw nullException("tag")
                    ViewAllCareCollectionsFragmentArgs(tag = tag)
                } else {
                    throw requiresValueException("tag")
                }
            }
        }
    }
}
