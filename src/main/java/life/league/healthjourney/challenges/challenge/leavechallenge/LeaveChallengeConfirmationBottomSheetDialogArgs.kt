/*
 * Carries the leave-challenge confirmation dialog's navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle, using the same string keys in both directions. The two
 * writers store every field. The two readers require the four string keys to be present, though
 * their values may be null, and throw IllegalArgumentException when a key is missing. The
 * challengeType key is optional and falls back to SOLO. Whether challengeType is stored as
 * Parcelable or Serializable is decided at runtime by checking what Challenge.Type implements, so
 * the key names and that choice must stay in step between writer and reader.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

/**
 * Only challengeType has a default, so code that builds these args directly must pass all four
 * strings explicitly, null included.
 */
data class LeaveChallengeConfirmationBottomSheetDialogArgs(
    val challengeId: String?,
    val userChallengeId: String?,
    val challengeTitle: String?,
    val challengeStatus: String?,
    val challengeType: Challenge.Type = Challenge.Type.SOLO
) : NavArgs {
  /**
   * Strings are written even when null, so the key still exists and fromBundle accepts it as a
   * null value instead of throwing.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("challengeId", this.challengeId)
    result.putString("userChallengeId", this.userChallengeId)
    result.putString("challengeTitle", this.challengeTitle)
    result.putString("challengeStatus", this.challengeStatus)
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. An enum
    // class is Serializable and takes the second branch unless it also implements Parcelable. If
    // neither test passes, challengeType is not written at all, and fromBundle then restores SOLO.
    if (Parcelable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
      result.putParcelable("challengeType", this.challengeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
      result.putSerializable("challengeType", this.challengeType as Serializable)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle rebuilds an equal object.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("challengeId", this.challengeId)
    result.set("userChallengeId", this.userChallengeId)
    result.set("challengeTitle", this.challengeTitle)
    result.set("challengeStatus", this.challengeStatus)
    if (Parcelable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
      result.set("challengeType", this.challengeType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
      result.set("challengeType", this.challengeType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaveChallengeConfirmationBottomSheetDialogArgs {
      // Sets the class loader so that Parcelable or Serializable values of app classes, such as
      // challengeType, can be unmarshalled.
      bundle.setClassLoader(LeaveChallengeConfirmationBottomSheetDialogArgs::class.java.classLoader)
      val __challengeId : String?
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getString("challengeId")
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (bundle.containsKey("userChallengeId")) {
        __userChallengeId = bundle.getString("userChallengeId")
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __challengeTitle : String?
      if (bundle.containsKey("challengeTitle")) {
        __challengeTitle = bundle.getString("challengeTitle")
      } else {
        throw IllegalArgumentException("Required argument \"challengeTitle\" is missing and does not have an android:defaultValue")
      }
      val __challengeStatus : String?
      if (bundle.containsKey("challengeStatus")) {
        __challengeStatus = bundle.getString("challengeStatus")
      } else {
        throw IllegalArgumentException("Required argument \"challengeStatus\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : Challenge.Type?
      if (bundle.containsKey("challengeType")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
          // The value is cast to Challenge.Type?, so a value of another class stored under this
          // key raises ClassCastException.
          __challengeType = bundle.get("challengeType") as Challenge.Type?
          if (__challengeType == null) {
            throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Reached only when Challenge.Type is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(Challenge.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challengeType = Challenge.Type.SOLO
      }
      return LeaveChallengeConfirmationBottomSheetDialogArgs(__challengeId, __userChallengeId,
          __challengeTitle, __challengeStatus, __challengeType)
    }

    /**
     * Applies the same presence and default rules as fromBundle, but reads through typed get
     * calls, so no class loader setup is needed.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LeaveChallengeConfirmationBottomSheetDialogArgs {
      val __challengeId : String?
      if (savedStateHandle.contains("challengeId")) {
        __challengeId = savedStateHandle.get<String?>("challengeId")
      } else {
        throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
      }
      val __userChallengeId : String?
      if (savedStateHandle.contains("userChallengeId")) {
        __userChallengeId = savedStateHandle.get<String?>("userChallengeId")
      } else {
        throw IllegalArgumentException("Required argument \"userChallengeId\" is missing and does not have an android:defaultValue")
      }
      val __challengeTitle : String?
      if (savedStateHandle.contains("challengeTitle")) {
        __challengeTitle = savedStateHandle.get<String?>("challengeTitle")
      } else {
        throw IllegalArgumentException("Required argument \"challengeTitle\" is missing and does not have an android:defaultValue")
      }
      val __challengeStatus : String?
      if (savedStateHandle.contains("challengeStatus")) {
        __challengeStatus = savedStateHandle.get<String?>("challengeStatus")
      } else {
        throw IllegalArgumentException("Required argument \"challengeStatus\" is missing and does not have an android:defaultValue")
      }
      val __challengeType : Challenge.Type?
      if (savedStateHandle.contains("challengeType")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge.Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge.Type::class.java)) {
          __challengeType = savedStateHandle.get<Challenge.Type?>("challengeType")
          if (__challengeType == null) {
            throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Challenge.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Matches the constructor default, so both paths yield SOLO when the type was never
        // supplied.
        __challengeType = Challenge.Type.SOLO
      }
      return LeaveChallengeConfirmationBottomSheetDialogArgs(__challengeId, __userChallengeId,
          __challengeTitle, __challengeStatus, __challengeType)
    }
  }
}
