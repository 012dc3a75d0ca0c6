/*
 * Carries the single required featureFlagId navigation argument and converts it to and from a
 * Bundle or SavedStateHandle under the key "featureFlagId". Both readers throw
 * IllegalArgumentException when the key is missing or its value is null.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeatureFlagDetailFragmentArgs(
    val featureFlagId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("featureFlagId", this.featureFlagId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("featureFlagId", this.featureFlagId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureFlagDetailFragmentArgs {
            // Sets the class loader before reading so the Bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(FeatureFlagDetailFragmentArgs::class.java.classLoader)
            val __featureFlagId : String?
            if (bundle.containsKey("featureFlagId")) {
                __featureFlagId = bundle.getString("featureFlagId")
                if (__featureFlagId == null) {
                    throw IllegalArgumentException("Argument \"featureFlagId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureFlagId\" is missing and does not have an android:defaultValue")
            }
            return FeatureFlagDetailFragmentArgs(__featureFlagId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FeatureFlagDetailFragmentArgs {
            val __featureFlagId : String?
            if (savedStateHandle.contains("featureFlagId")) {
                // The stored value is read as a nullable String and then checked, so a null entry
                // throws instead of building args with a null id.
                __featureFlagId = savedStateHandle["featureFlagId"]
                if (__featureFlagId == null) {
                    throw IllegalArgumentException("Argument \"featureFlagId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureFlagId\" is missing and does not have an android:defaultValue")
            }
            return FeatureFlagDetailFragmentArgs(__featureFlagId)
        }
    }
}
