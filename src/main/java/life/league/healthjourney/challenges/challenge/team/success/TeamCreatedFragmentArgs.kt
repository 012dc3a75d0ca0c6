/*
 * Carries the three arguments of the team-created screen (a team, an avatar file path and
 * challenge details) and moves them to and from a Bundle or a SavedStateHandle. Each argument is
 * stored under a key that matches its property name, so a value written by toBundle or
 * toSavedStateHandle can be read back by the matching companion factory. For the two object
 * arguments, reflection on the declared class chooses between Parcelable and Serializable storage
 * when writing. When reading, every argument is required and non-null: a missing key or a null
 * value throws IllegalArgumentException before any instance is built.
 */
package life.league.healthjourney.challenges.challenge.team.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the team-created screen, readable from and writable to
 * a [Bundle] or a [SavedStateHandle].
 */
public data class TeamCreatedFragmentArgs(
  public val team: Team,
  public val avatarFilePath: String,
  public val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
  /**
   * Builds a new Bundle with the team, the avatar path and the challenge details; throws
   * UnsupportedOperationException if a declared type is neither Parcelable nor Serializable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the runtime value, and Parcelable is tested
    // first, so a type that implements both interfaces is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
      result.putParcelable("team", this.team as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
      result.putSerializable("team", this.team as Serializable)
    } else {
      throw UnsupportedOperationException(Team::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The path is a plain String, so it needs no type check; an empty string is stored and read
    // back like any other value.
    result.putString("avatarFilePath", this.avatarFilePath)
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so
   * fromSavedStateHandle can read its output.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
      result.set("team", this.team as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
      result.set("team", this.team as Serializable)
    } else {
      throw UnsupportedOperationException(Team::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("avatarFilePath", this.avatarFilePath)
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
    public fun fromBundle(bundle: Bundle): TeamCreatedFragmentArgs {
      // The Bundle needs this class loader to rebuild the app's own Team and
      // ChallengeDetailsNavModel classes when it unparcels them.
      bundle.setClassLoader(TeamCreatedFragmentArgs::class.java.classLoader)
      val __team : Team?
      if (bundle.containsKey("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          // The untyped get is followed by a cast, so a value of another type stored under "team"
          // fails with ClassCastException, not IllegalArgumentException.
          __team = bundle.get("team") as Team?
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case below.
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      val __avatarFilePath : String?
      if (bundle.containsKey("avatarFilePath")) {
        // Bundle.getString returns null when the stored value is not a String, so a wrong type
        // here also ends in the null-value error.
        __avatarFilePath = bundle.getString("avatarFilePath")
        if (__avatarFilePath == null) {
          throw IllegalArgumentException("Argument \"avatarFilePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"avatarFilePath\" is missing and does not have an android:defaultValue")
      }
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel")
              as ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all three arguments pass their checks. Any failure throws
      // earlier, so no partly filled instance is ever returned.
      return TeamCreatedFragmentArgs(__team, __avatarFilePath, __challengeDetailsNavModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamCreatedFragmentArgs {
      // Uses the same checks as fromBundle, but needs no class-loader step because the handle
      // holds live objects.
      val __team : Team?
      if (savedStateHandle.contains("team")) {
        if (Parcelable::class.java.isAssignableFrom(Team::class.java) ||
            Serializable::class.java.isAssignableFrom(Team::class.java)) {
          __team = savedStateHandle.get<Team?>("team")
        } else {
          throw UnsupportedOperationException(Team::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected here. A missing key is rejected by the else
        // branch below.
        if (__team == null) {
          throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
      }
      val __avatarFilePath : String?
      if (savedStateHandle.contains("avatarFilePath")) {
        // The type of the value is taken from the String? variable, with no Parcelable or
        // Serializable check, because the value is a plain String.
        __avatarFilePath = savedStateHandle["avatarFilePath"]
        if (__avatarFilePath == null) {
          throw IllegalArgumentException("Argument \"avatarFilePath\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"avatarFilePath\" is missing and does not have an android:defaultValue")
      }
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
      // Like fromBundle, the constructor is reached only when all three values are present and
      // non-null.
      return TeamCreatedFragmentArgs(__team, __avatarFilePath, __challengeDetailsNavModel)
    }
  }
}
