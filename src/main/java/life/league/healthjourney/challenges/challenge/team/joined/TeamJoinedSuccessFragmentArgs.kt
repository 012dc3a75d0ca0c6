/*
 * Holds the one required team argument for the team joined success destination and moves it into
 * and out of a Bundle or SavedStateHandle under the key "team". Each conversion checks at run time
 * whether Team is Parcelable or Serializable and stores or reads it that way, throwing
 * UnsupportedOperationException when it is neither. Both read paths throw IllegalArgumentException
 * on a missing key or a null value, so a built instance always has a non-null team.
 */
package life.league.healthjourney.challenges.challenge.team.joined

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.challenge.usecase.models.Team

data class TeamJoinedSuccessFragmentArgs(
    val team: Team,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Team that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            result.putSerializable("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(Team::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The value goes into a new handle under the same key that fromSavedStateHandle reads.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            result.set("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            result.set("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(Team::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamJoinedSuccessFragmentArgs {
            // The class loader is set before reading so the stored Team can be unpacked with this
            // module's classes.
            bundle.setClassLoader(TeamJoinedSuccessFragmentArgs::class.java.classLoader)
            val __team : Team?
            if (bundle.containsKey("team")) {
                if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                        Serializable::class.java.isAssignableFrom(Team::class.java)) {
                    // Bundle.get returns the raw stored object, and the nullable cast lets a
                    // stored null through to the check below.
                    __team = bundle.get("team") as Team?
                } else {
                    throw UnsupportedOperationException(Team::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamJoinedSuccessFragmentArgs(__team)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamJoinedSuccessFragmentArgs {
            val __team : Team?
            if (savedStateHandle.contains("team")) {
                if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                        Serializable::class.java.isAssignableFrom(Team::class.java)) {
                    // Unlike the Bundle path, no class loader is set here, and the value is read
                    // by key and typed as Team by the declared variable.
                    __team = savedStateHandle["team"]
                } else {
                    throw UnsupportedOperationException(Team::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamJoinedSuccessFragmentArgs(__team)
        }
    }
}
