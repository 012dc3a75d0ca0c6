/*
 * Carries the six navigation arguments for the challenge sign-up entry point and converts them to
 * and from a Bundle and a SavedStateHandle under the same string keys. toBundle and
 * toSavedStateHandle write each property under its own name, and fromBundle and
 * fromSavedStateHandle read those keys back, so renaming a key on one side means renaming it on
 * the other. Reading requires every key to be present, even for nullable properties. A null value
 * is rejected only for challengeId, challengeDetailsNavModel and challengeType, and also for
 * isTeamEnabled when reading a SavedStateHandle. ChallengeDetailsNavModel is stored as Parcelable
 * or as Serializable, whichever it implements; otherwise any conversion that reaches that field
 * throws UnsupportedOperationException.
 */
package life.league.healthjourney.challenges.challenge.signup.entrypoint

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import androidx.navigation.NavArgs

/**
 * Because dataPoints is an Array, the data-class equals and hashCode compare it by identity, not
 * by its contents.
 */
data class ChallengeSignUpEntryPointFragmentArgs(
  public val challengeId: String,
  public val userChallengeId: String?,
  public val isTeamEnabled: Boolean,
  public val dataPoints: Array<String>?,
  public val challengeDetailsNavModel: ChallengeDetailsNavModel,
  public val challengeType: String,
) : NavArgs {
  /**
   * A null userChallengeId or dataPoints is still put under its key as a null entry, so fromBundle
   * finds the key present and accepts it instead of reporting it missing.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("challengeId", this.challengeId)
    result.putString("userChallengeId", this.userChallengeId)
    result.putBoolean("isTeamEnabled", this.isTeamEnabled)
    result.putStringArray("dataPoints", this.dataPoints)
    // The check tests the declared class, not the instance, so ChallengeDetailsNavModel's type
    // fixes the branch, and Parcelable wins when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("challengeType", this.challengeType)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable choice as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("challengeId", this.challengeId)
    result.set("userChallengeId", this.userChallengeId)
    result.set("isTeamEnabled", this.isTeamEnabled)
    result.set("dataPoints", this.dataPoints)
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("challengeType", this.challengeType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeSignUpEntryPointFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable nav model in
      // the bundle can be resolved to this module's classes.
      bundle.setClassLoader(ChallengeSignUpEntryPointFragmentArgs::class.java.classLoader)
      // A missing challengeId key and a present-but-null value both throw
      // IllegalArgumentException, with different messages.
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      // userChallengeId must have a key, but its value may be null.
      val __userChallengeId : String?
      if (bundle.containsKey("userChallengeId")) {
        __userChallengeId = bundle.getString("userChallengeId")
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __isTeamEnabled : Boolean
      // getBoolean cannot yield null here, and a key holding a non-boolean value reads as false
      // instead of failing.
      if (bundle.containsKey("isTeamEnabled")) {
        __isTeamEnabled = bundle.getBoolean("isTeamEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"isTeamEnabled\" is missing and does not have an android:defaultValue")
      }
      // dataPoints follows the same rule as userChallengeId: the key is required, but a null array
      // is accepted.
      val __dataPoints : Array<String>?
      if (bundle.containsKey("dataPoints")) {
        __dataPoints = bundle.getStringArray("dataPoints")
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        // The type check runs only after the key is found. A missing key therefore reports
        // IllegalArgumentException before any UnsupportedOperationException can arise.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // The untyped get plus cast means a value of some other type fails with
          // ClassCastException, not IllegalArgumentException.
          __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as
              ChallengeDetailsNavModel?
          if (__challengeDetailsNavModel == null) {
            throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : String?
      if (bundle.containsKey("challengeType")) {
        __challengeType = bundle.getString("challengeType")
        if (__challengeType == null) {
          throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
      }
      // For example, a Bundle built by toBundle with userChallengeId and dataPoints null reaches
      // this line, while a Bundle that omits the userChallengeId key entirely has already thrown.
      return ChallengeSignUpEntryPointFragmentArgs(__challengeId, __userChallengeId, __isTeamEnabled,
          __dataPoints, __challengeDetailsNavModel, __challengeType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSignUpEntryPointFragmentArgs {
      // The checks run in the same order and follow the same presence and null rules as
      // fromBundle, using contains on the handle instead of containsKey.
      val __challengeId : String?
      if (savedStateHandle.contains("challengeId")) {
        __challengeId = savedStateHandle.get("challengeId")
        if (__challengeId == null) {
          throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (savedStateHandle.contains("userChallengeId")) {
        __userChallengeId = savedStateHandle.get("userChallengeId")
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      // isTeamEnabled is read as a nullable Boolean here, so a stored null throws. fromBundle
      // would instead read a missing or mismatched boolean as false.
      val __isTeamEnabled : Boolean?
      if (savedStateHandle.contains("isTeamEnabled")) {
        __isTeamEnabled = savedStateHandle.get("isTeamEnabled")
        if (__isTeamEnabled == null) {
          throw IllegalArgumentException("Argument \"isTeamEnabled\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isTeamEnabled\" is missing and does not have an android:defaultValue")
      }
      val __dataPoints : Array<String>?
      if (savedStateHandle.contains("dataPoints")) {
        // The generic get infers Array<String> from the declaration without checking the element
        // type at this point.
        __dataPoints = savedStateHandle.get("dataPoints")
      } else {
        throw IllegalArgumentException("Required argument \"dataPoints\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // A present key whose value is not a ChallengeDetailsNavModel fails the cast with
          // ClassCastException.
          __challengeDetailsNavModel = savedStateHandle.get("challengeDetailsNavModel") as
              ChallengeDetailsNavModel?
          if (__challengeDetailsNavModel == null) {
            throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : String?
      if (savedStateHandle.contains("challengeType")) {
        __challengeType = savedStateHandle.get("challengeType")
        if (__challengeType == null) {
          throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when all six keys exist and the non-null ones hold values.
      return ChallengeSignUpEntryPointFragmentArgs(__challengeId, __userChallengeId, __isTeamEnabled,
          __dataPoints, __challengeDetailsNavModel, __challengeType)
    }
  }
}
