/*
 * Carries the one required, non-null Team argument of the team settings sheet under the key
 * "team", and converts it to and from a Bundle or a SavedStateHandle. The two writers store Team
 * as Parcelable if its class implements Parcelable, else as Serializable, else they throw. The two
 * readers accept either form and throw on a missing key or a null value. All four use the same
 * key, so args written by one pair can be read back by the other.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.challenge.usecase.models.Team

data class TeamSettingsBottomSheetDialogFragmentArgs(val team: Team) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Team implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            result.putSerializable("team", this.team as Serializable)
        } else {
            // The test is on the class, not the instance, so this throws for every Team alike
            // whenever the class implements neither interface.
            throw UnsupportedOperationException(Team::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CHECKRESULT")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order as toBundle, so both containers hold the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            result["team"] = this.team as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            result["team"] = this.team as Serializable
        } else {
            throw UnsupportedOperationException(Team::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamSettingsBottomSheetDialogFragmentArgs {
            // Setting the loader lets the bundle unmarshal the app's Team class when the value is
            // read.
            bundle.setClassLoader(TeamSettingsBottomSheetDialogFragmentArgs::class.java.classLoader)
            val __team : Team?
            if (bundle.containsKey("team")) {
                if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                    Serializable::class.java.isAssignableFrom(Team::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException
                    // rather than IllegalArgumentException.
                    __team = bundle.get("team") as Team?
                    if (__team == null) {
                        throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Team::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a bundle without "team" cannot yield args at all.
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamSettingsBottomSheetDialogFragmentArgs(__team)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            TeamSettingsBottomSheetDialogFragmentArgs {
            val __team : Team?
            if (savedStateHandle.contains("team")) {
                if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                    Serializable::class.java.isAssignableFrom(Team::class.java)) {
                    // The typed read relies on the declared Team? type, and a stored null falls
                    // through to the check below.
                    __team = savedStateHandle["team"]
                    if (__team == null) {
                        throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Team::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Mirrors the bundle path: a missing key is always an error here too.
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamSettingsBottomSheetDialogFragmentArgs(__team)
        }
    }
}
