/*
 * Carries the two navigation arguments of the privacy settings screen, userChallengeId and
 * challengeDetailsNavModel, to and from a Bundle or a SavedStateHandle. The writers put both
 * values under fixed string keys, and the readers look up the same keys. The readers reject a
 * missing key or a null value with IllegalArgumentException. Because of this, any change to a key
 * name must be made in all four methods together.
 */
package life.league.healthjourney.challenges.challenge.privacy

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * Both properties are non-null, and each reader enforces this before it constructs the object.
 */
public data class ChallengePrivacySettingsFragmentArgs(
  public val userChallengeId: String,
  public val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
  /**
   * The Parcelable check comes first, so a model type that implements both Parcelable and
   * Serializable is always stored as Parcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userChallengeId", this.userChallengeId)
    // The check runs against the declared class and not the runtime instance, so it gives the same
    // result on every call.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Serializable)
    } else {
      // Reached only when ChallengeDetailsNavModel implements neither interface; in that case,
      // nothing is returned and the bundle is discarded.
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with identical keys and the same Parcelable-first choice, so a fragment and a
   * view model read the same arguments.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userChallengeId", this.userChallengeId)
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengePrivacySettingsFragmentArgs {
      // Setting the class loader first lets the bundle rebuild the Parcelable or Serializable
      // model from this module's classes when it is read below.
      bundle.setClassLoader(ChallengePrivacySettingsFragmentArgs::class.java.classLoader)
      val __userChallengeId : String?
      if (bundle.containsKey("userChallengeId")) {
        __userChallengeId = bundle.getString("userChallengeId")
        if (__userChallengeId == null) {
          throw IllegalArgumentException("Argument \"userChallengeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        // The type check only guards the cast; the stored value is read with bundle.get and cast
        // to the nullable model type.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel =
              bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This catches a key stored explicitly as null, which the containsKey check above lets
        // through.
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      // At this point, both locals are smart-cast to non-null, because every null path has already
      // thrown.
      return ChallengePrivacySettingsFragmentArgs(__userChallengeId, __challengeDetailsNavModel)
    }

    /**
     * Reads the same keys as fromBundle, but sets no class loader, because the handle returns
     * values that are already deserialized objects.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengePrivacySettingsFragmentArgs {
      val __userChallengeId : String?
      if (savedStateHandle.contains("userChallengeId")) {
        // The value comes from the handle's indexed get, so a value of a different type stored
        // under this key is not rejected at this point.
        __userChallengeId = savedStateHandle["userChallengeId"]
        if (__userChallengeId == null) {
          throw IllegalArgumentException("Argument \"userChallengeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // As in fromBundle, only a null value is rejected here, and an absent key has already
          // thrown in the else branch.
          __challengeDetailsNavModel = savedStateHandle["challengeDetailsNavModel"]
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return ChallengePrivacySettingsFragmentArgs(__userChallengeId, __challengeDetailsNavModel)
    }
  }
}
