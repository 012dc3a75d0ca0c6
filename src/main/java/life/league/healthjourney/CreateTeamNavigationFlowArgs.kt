/*
 * Carries one required ChallengeDetailsNavModel to and from a Bundle or a SavedStateHandle, always
 * under the key "challengeDetailsNavModel". toBundle and toSavedStateHandle write the value, and
 * the companion's fromBundle and fromSavedStateHandle read it back and rebuild the args. Every
 * path checks the declared ChallengeDetailsNavModel class, not the instance, to choose Parcelable
 * or Serializable storage, and throws UnsupportedOperationException if it is neither. The readers
 * throw IllegalArgumentException when the key is absent or holds null.
 */
package life.league.healthjourney

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import androidx.navigation.NavArgs

data class CreateTeamNavigationFlowArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the static class, so every instance takes the same branch; Parcelable is
    // tried first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Stores the value the same way as toBundle, but into a fresh SavedStateHandle, so
   * fromSavedStateHandle can read it back with the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateTeamNavigationFlowArgs {
      // Puts this class's loader on the bundle so that a Parcelable value can be unmarshalled when
      // it is read below.
      bundle.setClassLoader(CreateTeamNavigationFlowArgs::class.java.classLoader)
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          // The cast to the nullable type lets a stored null reach the null check below instead of
          // failing on the cast itself.
          __challengeDetailsNavModel =
              bundle.get("challengeDetailsNavModel") as ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The constructor parameter is non-null, so a null value must be rejected before the args
        // object is built.
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return CreateTeamNavigationFlowArgs(__challengeDetailsNavModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateTeamNavigationFlowArgs {
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel =
              savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return CreateTeamNavigationFlowArgs(__challengeDetailsNavModel)
    }
  }
}
