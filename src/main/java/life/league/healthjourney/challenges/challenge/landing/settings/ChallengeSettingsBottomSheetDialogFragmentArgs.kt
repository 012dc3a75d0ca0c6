/*
 * Holds the one required ChallengeSettingsNavArgs argument for the settings sheet and converts it
 * to and from a Bundle or a SavedStateHandle. All four conversions use the key
 * "challengeSettingsNavArgs", so renaming it in one place breaks the round trip. Writing picks
 * Parcelable or Serializable by checking the argument's class at runtime. Reading accepts either
 * kind, and it throws when the key is absent or holds null.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChallengeSettingsBottomSheetDialogFragmentArgs(
  val challengeSettingsNavArgs: ChallengeSettingsNavArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so each call takes the same branch. A type that is both
    // Parcelable and Serializable is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.putParcelable("challengeSettingsNavArgs", this.challengeSettingsNavArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.putSerializable("challengeSettingsNavArgs", this.challengeSettingsNavArgs as Serializable)
    } else {
      // Reached only when the type is neither kind. Enums land in the Serializable branch, because
      // every Java enum implements Serializable.
      throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      // SavedStateHandle.set takes the Parcelable value as is, so unlike toBundle this branch
      // needs no cast.
      result.set("challengeSettingsNavArgs", this.challengeSettingsNavArgs)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
      result.set("challengeSettingsNavArgs", this.challengeSettingsNavArgs as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeSettingsBottomSheetDialogFragmentArgs {
      // Sets the class loader first, so an app-defined Parcelable can be rebuilt when the bundle
      // is read.
      bundle.setClassLoader(ChallengeSettingsBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __challengeSettingsNavArgs : ChallengeSettingsNavArgs?
      if (bundle.containsKey("challengeSettingsNavArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
          // Bundle.get is untyped, so the value is cast to the nullable type and checked for null
          // below.
          __challengeSettingsNavArgs = bundle.get("challengeSettingsNavArgs") as ChallengeSettingsNavArgs?
        } else {
          throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case gets its own message.
        if (__challengeSettingsNavArgs == null) {
          throw IllegalArgumentException("Argument \"challengeSettingsNavArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeSettingsNavArgs\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSettingsBottomSheetDialogFragmentArgs(__challengeSettingsNavArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeSettingsBottomSheetDialogFragmentArgs {
      // Follows the same rules as fromBundle, but reads through a typed get, so no class loader
      // setup is needed.
      val __challengeSettingsNavArgs : ChallengeSettingsNavArgs?
      if (savedStateHandle.contains("challengeSettingsNavArgs")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
          __challengeSettingsNavArgs = savedStateHandle.get<ChallengeSettingsNavArgs?>("challengeSettingsNavArgs")
        } else {
          throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeSettingsNavArgs == null) {
          throw IllegalArgumentException("Argument \"challengeSettingsNavArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeSettingsNavArgs\" is missing and does not have an android:defaultValue")
      }
      return ChallengeSettingsBottomSheetDialogFragmentArgs(__challengeSettingsNavArgs)
    }
  }
}
