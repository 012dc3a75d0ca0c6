/*
 * Holds the two navigation arguments of the privacy policy screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "dataPoints" and "challengeType". Both writers
 * always store both keys. Both readers throw IllegalArgumentException when either key is absent.
 * The readers accept a stored null for dataPoints but reject one for challengeType.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because dataPoints is an Array, the generated equals and hashCode compare it by reference. Two
 * instances holding equal but separate arrays are therefore not equal.
 */
data class ChallengeSignUpPrivacyPolicyFragmentArgs(
    val dataPoints: Array<String>?,
    val challengeType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null array is still stored under the key, so containsKey is true on the way back and
        // fromBundle returns null dataPoints rather than throwing.
        result.putStringArray("dataPoints", this.dataPoints)
        result.putString("challengeType", this.challengeType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dataPoints", this.dataPoints)
        result.set("challengeType", this.challengeType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeSignUpPrivacyPolicyFragmentArgs {
            // The class loader is set before any value is read, so values in the bundle are
            // unparcelled with this module's loader.
            bundle.classLoader = ChallengeSignUpPrivacyPolicyFragmentArgs::class.java.classLoader
            val __dataPoints : Array<String>?
            if (bundle.containsKey("dataPoints")) {
                __dataPoints = bundle.getStringArray("dataPoints")
            } else {
                throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
            }
            val __challengeType : String?
            if (bundle.containsKey("challengeType")) {
                __challengeType = bundle.getString("challengeType")
                // The key can be present with a null value. challengeType is non-null in the
                // constructor, so that case is rejected here, while dataPoints accepts the same
                // case.
                if (__challengeType == null) {
                    throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
            }
            return ChallengeSignUpPrivacyPolicyFragmentArgs(__dataPoints, __challengeType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChallengeSignUpPrivacyPolicyFragmentArgs {
            val __dataPoints : Array<String>?
            if (savedStateHandle.contains("dataPoints")) {
                // The value is read without a type check. Whatever is stored under the key is
                // assigned as an Array<String>?.
                __dataPoints = savedStateHandle["dataPoints"]
            } else {
                throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
            }
            val __challengeType : String?
            if (savedStateHandle.contains("challengeType")) {
                __challengeType = savedStateHandle["challengeType"]
                if (__challengeType == null) {
                    throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
            }
            return ChallengeSignUpPrivacyPolicyFragmentArgs(__dataPoints, __challengeType)
        }
    }
}
