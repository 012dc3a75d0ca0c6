/*
 * Holds the one required argument of the create-team destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "challengeDetailsNavModel". When writing, each method
 * stores the value as Parcelable if the declared class implements it. Otherwise it uses
 * Serializable, and if neither applies it throws UnsupportedOperationException. When reading, each
 * factory throws IllegalArgumentException for a missing key or a null value, so every instance it
 * returns has a non-null model. All the type checks test the declared class, not the runtime
 * object, so the branch taken is the same on every call.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

public data class CreateTeamFragmentArgs(
    public val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
    @Suppress("CheckResult")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first. A class that implements both Parcelable and Serializable is
        // therefore always written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable("challengeDetailsNavModel",
                this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable("challengeDetailsNavModel",
                this.challengeDetailsNavModel as Serializable)
        } else {
            // This branch is reached only if the declared class implements neither interface. The
            // check does not depend on the instance, so such a class would fail on every call.
            throw UnsupportedOperationException("${ChallengeDetailsNavModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CheckResult")
    public fun toSavedStateHandle(): SavedStateHandle {
        // The result mirrors toBundle with the same key and order of checks, so
        // fromSavedStateHandle can read back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException("${ChallengeDetailsNavModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateTeamFragmentArgs {
            // The bundle gets this class's loader so that a parcelled model can be unmarshalled
            // with the app's classes rather than the framework's default loader.
            bundle.setClassLoader(CreateTeamFragmentArgs::class.java.classLoader)
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // The stored value is cast to the model type. A value of an unrelated type
                    // under this key would throw ClassCastException here.
                    __challengeDetailsNavModel =
                            bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well as a missing key. For
                // example, a bundle built with putParcelable(key, null) ends here.
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return CreateTeamFragmentArgs(__challengeDetailsNavModel)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateTeamFragmentArgs {
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // The generic read is not checked at this point. A value of the wrong type
                    // would only fail once it is used as the model.
                    __challengeDetailsNavModel =
                            savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            // By this line the earlier branches have either thrown or assigned a non-null value,
            // so the constructor gets a valid model.
            return CreateTeamFragmentArgs(__challengeDetailsNavModel)
        }
    }
}
