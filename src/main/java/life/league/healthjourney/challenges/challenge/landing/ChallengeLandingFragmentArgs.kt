/*
 * Carries the single required challengeId navigation argument. It converts the argument to and
 * from a Bundle and a SavedStateHandle, both under the key "challengeId". Both readers reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null id.
 */
package life.league.healthjourney.challenges.challenge.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeLandingFragmentArgs(
    val challengeId: String,
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("challengeId", this.challengeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeLandingFragmentArgs {
            // The class loader is set before any read so that parcelled values in the bundle can
            // be resolved.
            bundle.setClassLoader(ChallengeLandingFragmentArgs::class.java.classLoader)
            val __challengeId : String?
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getString("challengeId")
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return ChallengeLandingFragmentArgs(__challengeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeLandingFragmentArgs {
            val __challengeId : String?
            if (savedStateHandle.contains("challengeId")) {
                // The value is read as a nullable String and then null-checked exactly as in
                // fromBundle.
                __challengeId = savedStateHandle["challengeId"]
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return ChallengeLandingFragmentArgs(__challengeId)
        }
    }
}
