/*
 * Carries one required string array, `dataPoints`, between navigation destinations. It converts
 * the array to and from a `Bundle` or a `SavedStateHandle`, always under the key "dataPoints".
 * Both parsing paths throw `IllegalArgumentException` when the key is absent or holds null, so a
 * parsed instance never has a null array.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because the property is an array, the generated `equals` and `hashCode` compare array
 * references, not contents.
 */
data class ChallengeSignUpDeviceConnectionFragmentArgs(
  val dataPoints: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("dataPoints", this.dataPoints)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dataPoints", this.dataPoints)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeSignUpDeviceConnectionFragmentArgs {
      // Sets this class's loader on the bundle before it is read, so values are unparcelled with
      // it.
      bundle.setClassLoader(ChallengeSignUpDeviceConnectionFragmentArgs::class.java.classLoader)
      val __dataPoints : Array<String>?
      if (bundle.containsKey("dataPoints")) {
        __dataPoints = bundle.getStringArray("dataPoints")
        if (__dataPoints == null) {
          throw IllegalArgumentException("Argument \"dataPoints\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpDeviceConnectionFragmentArgs(__dataPoints)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSignUpDeviceConnectionFragmentArgs {
      val __dataPoints : Array<String>?
      if (savedStateHandle.contains("dataPoints")) {
        __dataPoints = savedStateHandle["dataPoints"]
        if (__dataPoints == null) {
          throw IllegalArgumentException("Argument \"dataPoints\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSignUpDeviceConnectionFragmentArgs(__dataPoints)
    }
  }
}
