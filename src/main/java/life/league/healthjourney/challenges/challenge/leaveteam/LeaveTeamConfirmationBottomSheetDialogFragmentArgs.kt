/*
 * Converts the bottom sheet's one required Team argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "team". The two writers pick a storage form
 * by checking Team's class at runtime, trying Parcelable before Serializable. The two readers
 * check for the key, cast the stored value back to Team, and throw IllegalArgumentException when
 * the key is missing or holds null. Writers and readers must agree on the "team" key and on the
 * stored form for a round trip to work.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.challenge.usecase.models.Team

data class LeaveTeamConfirmationBottomSheetDialogFragmentArgs(
    public val team: Team
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Team implementing both interfaces is stored as
        // Parcelable; one implementing neither makes this throw UnsupportedOperationException
        // instead of returning a bundle without the argument.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putSerializable("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException("${Team::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type order as toBundle, so both containers hold the team in the same form.
        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException("${Team::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LeaveTeamConfirmationBottomSheetDialogFragmentArgs {
            // Uses this class's own class loader so that a Team stored as Parcelable can have its
            // class resolved when the bundle is unparcelled.
            bundle.setClassLoader(LeaveTeamConfirmationBottomSheetDialogFragmentArgs::class.java.classLoader)
            val __team : Team?
            if (bundle.containsKey("team")) {
                if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                        Serializable::class.java.isAssignableFrom(Team::class.java)) {
                    // The type check only confirms a supported storage form; if the key holds some
                    // other type, the cast to Team? throws ClassCastException.
                    __team = bundle.get("team") as Team?
                } else {
                    throw UnsupportedOperationException(Team::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own message.
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return LeaveTeamConfirmationBottomSheetDialogFragmentArgs(__team)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LeaveTeamConfirmationBottomSheetDialogFragmentArgs {
            val __team : Team?
            if (savedStateHandle.contains("team")) {
                if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
                        Serializable::class.java.isAssignableFrom(Team::class.java)) {
                    // Relies on SavedStateHandle's unchecked generic get, so any mismatch surfaces
                    // only when the value is used as a Team.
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
            return LeaveTeamConfirmationBottomSheetDialogFragmentArgs(__team)
        }
    }
}
