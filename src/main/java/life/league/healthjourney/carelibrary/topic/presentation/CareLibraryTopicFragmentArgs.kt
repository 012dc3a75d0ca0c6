/*
 * Holds the single required "tag" argument and moves it in and out of a Bundle or a
 * SavedStateHandle, using the key "tag" in both. Writing never fails. Reading checks that the key
 * exists and that its value is non-null, and throws IllegalArgumentException otherwise, since
 * there is no default. A round trip such as toBundle then fromBundle gives an instance equal to
 * the original, because equality comes from the data class.
 */
package life.league.healthjourney.carelibrary.topic.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CareLibraryTopicFragmentArgs(
    public val tag: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["tag"] = this.tag
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        public fun fromBundle(bundle: Bundle): CareLibraryTopicFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(CareLibraryTopicFragmentArgs::class.java.classLoader)
            // Declared nullable because getString returns null for a key that is present but holds
            // null.
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                // A present key holding null is rejected separately from an absent key, so the
                // error names the actual cause.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return CareLibraryTopicFragmentArgs(__tag)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CareLibraryTopicFragmentArgs {
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return CareLibraryTopicFragmentArgs(__tag)
        }
    }
}
