/*
 * Carries the dialog's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "teamName", "joinTeamError" and "challengeId". Reading them back
 * checks that every key is present and that the two non-null arguments hold values, and throws
 * IllegalArgumentException otherwise. challengeId must be present but may hold null.
 */
package life.league.healthjourney.challenges.challenge.team.error

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class JoinTeamErrorBottomSheetDialogArgs(
  val teamName: String,
  val joinTeamError: String,
  val challengeId: String?
) : NavArgs {
  /**
   * Writes all three values, a null challengeId included, so fromBundle finds every key it
   * requires.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("teamName", this.teamName)
    result.putString("joinTeamError", this.joinTeamError)
    result.putString("challengeId", this.challengeId)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("teamName", this.teamName)
    result.set("joinTeamError", this.joinTeamError)
    result.set("challengeId", this.challengeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JoinTeamErrorBottomSheetDialogArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read.
      bundle.classLoader = JoinTeamErrorBottomSheetDialogArgs::class.java.classLoader
      val __teamName : String?
      if (bundle.containsKey("teamName")) {
        __teamName = bundle.getString("teamName")
        // A key that is present but holds null is rejected just like a missing key, because
        // teamName is non-nullable.
        if (__teamName == null) {
          throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
      }
      val __joinTeamError : String?
      if (bundle.containsKey("joinTeamError")) {
        __joinTeamError = bundle.getString("joinTeamError")
        if (__joinTeamError == null) {
          throw IllegalArgumentException("Argument \"joinTeamError\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"joinTeamError\" is missing and does not have an android:defaultValue")
      }
      // challengeId is nullable, so a null value is accepted, but the key itself must still exist
      // or the read throws.
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      return JoinTeamErrorBottomSheetDialogArgs(__teamName, __joinTeamError, __challengeId)
    }

    /**
     * Runs the same checks as fromBundle but reads from a SavedStateHandle; the exception messages
     * differ only by the trailing period.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        JoinTeamErrorBottomSheetDialogArgs {
      val __teamName : String?
      if (savedStateHandle.contains("teamName")) {
        __teamName = savedStateHandle["teamName"]
        if (__teamName == null) {
          throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teamName\" is missing and does not have an android:defaultValue")
      }
      val __joinTeamError : String?
      if (savedStateHandle.contains("joinTeamError")) {
        __joinTeamError = savedStateHandle["joinTeamError"]
        if (__joinTeamError == null) {
          throw IllegalArgumentException("Argument \"joinTeamError\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"joinTeamError\" is missing and does not have an android:defaultValue")
      }
      val __challengeId : String?
      if (savedStateHandle.contains("challengeId")) {
        __challengeId = savedStateHandle["challengeId"]
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      // Example: a handle with teamName "A", joinTeamError "UNKNOWN" and challengeId null yields
      // args whose challengeId is null, while removing the challengeId key makes it throw instead.
      return JoinTeamErrorBottomSheetDialogArgs(__teamName, __joinTeamError, __challengeId)
    }
  }
}
