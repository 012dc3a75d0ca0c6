/*
 * Carries one required navigation argument, a challenge details model, between a Bundle or
 * SavedStateHandle and a typed data class. The to-methods write the model under the key
 * "challengeDetailsNavModel" and the from-methods read that same key back, so the string must stay
 * identical in all four. Both directions check the model's class for Parcelable first, then
 * Serializable, and throw UnsupportedOperationException when it is neither. Reading also rejects a
 * missing key or a stored null with IllegalArgumentException.
 */
package life.league.healthjourney.challenges.challenge.team.existingteam

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import java.io.Serializable

data class SearchExistingTeamFragmentArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model class that implements both is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable(
                "challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable(
                "challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, so the arguments can reach a view model that
     * reads them back with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set(
                "challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set(
                "challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchExistingTeamFragmentArgs {
            // Uses the class loader that loaded this class, so the bundle can rebuild the app's
            // own model class when it reads the parcelled value.
            bundle.setClassLoader(SearchExistingTeamFragmentArgs::class.java.classLoader)
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // The untyped get followed by a cast reads the value whichever way it was
                    // stored, and a value of another type fails here with ClassCastException.
                    __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as
                            ChallengeDetailsNavModel?
                    if (__challengeDetailsNavModel == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached when the key was never put, for example in a bundle that was not built
                // by toBundle.
                throw IllegalArgumentException(
                    "Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return SearchExistingTeamFragmentArgs(__challengeDetailsNavModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchExistingTeamFragmentArgs {
            val __challengeDetailsNavModel : ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    __challengeDetailsNavModel =
                            savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
                    if (__challengeDetailsNavModel == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            return SearchExistingTeamFragmentArgs(__challengeDetailsNavModel)
        }
    }
}
