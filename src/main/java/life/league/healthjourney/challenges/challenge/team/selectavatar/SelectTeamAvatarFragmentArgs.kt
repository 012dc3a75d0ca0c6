/*
 * Holds the one required navigation argument for the team avatar screen, a
 * ChallengeDetailsNavModel, and moves it into and out of a Bundle or a SavedStateHandle under the
 * key "challengeDetailsNavModel". On writing, it checks at runtime whether the model's class
 * implements Parcelable or Serializable and stores the value that way. On reading, it requires the
 * key to be present and the stored value to be non-null. If the model type implements neither
 * interface, every path throws UnsupportedOperationException.
 */
package life.league.healthjourney.challenges.challenge.team.selectavatar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

data class SelectTeamAvatarFragmentArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance. Parcelable is checked first, so
        // a type that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * The key matches toBundle, so fromSavedStateHandle can read the value back. Unlike toBundle,
     * the Parcelable branch needs no cast, because set accepts any value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Gives the same shape as a data class's default, for example
     * "SelectTeamAvatarFragmentArgs(challengeDetailsNavModel=X)", where X is the model's own
     * toString.
     */
    override fun toString(): String = buildString {
        append("SelectTeamAvatarFragmentArgs(")
        append("challengeDetailsNavModel=")
        append(this@SelectTeamAvatarFragmentArgs.challengeDetailsNavModel)
        append(")")
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectTeamAvatarFragmentArgs {
            // Sets the class loader so the model's class can be resolved when the bundle's
            // contents are unparcelled.
            bundle.setClassLoader(SelectTeamAvatarFragmentArgs::class.java.classLoader)
            val challengeDetailsNavModel: ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) || Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // The cast is to a nullable type, so a null stored under the key reaches the
                    // explicit check below and raises IllegalArgumentException. A value of some
                    // other type fails here with ClassCastException.
                    challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
                    if (challengeDetailsNavModel == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                // There is no default value, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return SelectTeamAvatarFragmentArgs(challengeDetailsNavModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectTeamAvatarFragmentArgs {
            val challengeDetailsNavModel: ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) || Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    challengeDetailsNavModel = savedStateHandle.get("challengeDetailsNavModel")
                    if (challengeDetailsNavModel == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return SelectTeamAvatarFragmentArgs(challengeDetailsNavModel)
        }
    }
}
