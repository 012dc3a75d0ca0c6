/*
 * Holds the two arguments for the invite friends destination, a link and a modal flag, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys inviteLink and
 * isModalScreen. Both readers throw IllegalArgumentException when a key is missing or the link is
 * null, so the writers' keys must match the readers' keys exactly.
 */
package life.league.healthjourney.challenges.challenge.team.invitefriends

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamInviteFriendsFragmentArgs(
    val inviteLink: String,
    val isModalScreen: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inviteLink", this.inviteLink)
    result.putBoolean("isModalScreen", this.isModalScreen)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("inviteLink", this.inviteLink)
    result.set("isModalScreen", this.isModalScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamInviteFriendsFragmentArgs {
      // Sets the loader before any read so the bundle unparcels its contents with this class's
      // class loader.
      bundle.setClassLoader(TeamInviteFriendsFragmentArgs::class.java.classLoader)
      val __inviteLink : String?
      if (bundle.containsKey("inviteLink")) {
        __inviteLink = bundle.getString("inviteLink")
        // A key that is present with a null value fails just like a missing key, because
        // inviteLink cannot be null.
        if (__inviteLink == null) {
          throw IllegalArgumentException("Argument \"inviteLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteLink\" is missing and does not have an android:defaultValue")
      }
      val __isModalScreen : Boolean
      if (bundle.containsKey("isModalScreen")) {
        // Only the key's presence is checked here, because getBoolean returns a primitive and
        // cannot yield null.
        __isModalScreen = bundle.getBoolean("isModalScreen")
      } else {
        throw IllegalArgumentException("Required argument \"isModalScreen\" is missing and does not have an android:defaultValue")
      }
      return TeamInviteFriendsFragmentArgs(__inviteLink, __isModalScreen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TeamInviteFriendsFragmentArgs {
      val __inviteLink : String?
      if (savedStateHandle.contains("inviteLink")) {
        __inviteLink = savedStateHandle["inviteLink"]
        if (__inviteLink == null) {
          throw IllegalArgumentException("Argument \"inviteLink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteLink\" is missing and does not have an android:defaultValue")
      }
      val __isModalScreen : Boolean?
      if (savedStateHandle.contains("isModalScreen")) {
        // Values in the handle are untyped, so a present key can still hold null, and the check
        // below rejects it before it is unboxed for the constructor.
        __isModalScreen = savedStateHandle["isModalScreen"]
        if (__isModalScreen == null) {
          throw IllegalArgumentException("Argument \"isModalScreen\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isModalScreen\" is missing and does not have an android:defaultValue")
      }
      return TeamInviteFriendsFragmentArgs(__inviteLink, __isModalScreen)
    }
  }
}
