/*
 * Carries the single required navigation argument, a ChallengeDetailsNavModel, for the
 * create-or-join-team destination. It converts that argument to and from a Bundle or a
 * SavedStateHandle under the key challengeDetailsNavModel. Writers check the model's class at
 * runtime, using Parcelable storage first and Serializable second, and throw
 * UnsupportedOperationException if it is neither. Readers require the key to be present and its
 * value to be non-null, and otherwise throw IllegalArgumentException. Pair toBundle with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

data class CreateOrJoinTeamFragmentArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class, not the instance, so every call takes the same
        // branch. If the model implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable("challengeDetailsNavModel",
                this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable("challengeDetailsNavModel",
                this.challengeDetailsNavModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, so no partly filled
            // Bundle is ever returned.
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks and key as toBundle, so values written here are the ones
     * fromSavedStateHandle looks up.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOrJoinTeamFragmentArgs {
            // The class loader is set before reading so that the stored model can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(CreateOrJoinTeamFragmentArgs::class.java.classLoader)
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)
                    || Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // Bundle.get returns an untyped value. The cast to the nullable model type
                    // lets a stored null reach the check below instead of failing here.
                    __challengeDetailsNavModel =
                        bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // just like a missing key.
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return CreateOrJoinTeamFragmentArgs(__challengeDetailsNavModel)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same presence and non-null checks
         * and the same exceptions, but without setting a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateOrJoinTeamFragmentArgs {
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)
                    || Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    __challengeDetailsNavModel =
                        savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For example, a handle built with set("challengeDetailsNavModel", null) passes
                // the contains check and then fails here.
                if (__challengeDetailsNavModel == null) {
                    throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return CreateOrJoinTeamFragmentArgs(__challengeDetailsNavModel)
        }
    }
}
