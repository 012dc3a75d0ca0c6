/*
 * Carries the navigation arguments of the assessment friction screen and converts them to and from
 * a Bundle and a SavedStateHandle. Both writers store every property under a key equal to its
 * property name, and both readers look up those same keys, so renaming a key in one place needs
 * the same change in its counterpart. When an optional key is absent, the readers fall back to the
 * constructor defaults. When moduleId or moduleType is missing or null, they throw
 * IllegalArgumentException.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import life.league.health.model.profile.FrictionScreen
import life.league.health.model.profile.SuccessScreen
import androidx.navigation.NavArgs

/**
 * moduleId and moduleType are required; the other four properties have defaults, and the readers
 * below reuse those same defaults when the matching key is absent.
 */
public data class AssessmentFrictionFragmentArgs(
  public val moduleId: String,
  public val moduleType: String,
  public val points: Int = 0,
  public val isRetake: Boolean = false,
  public val successScreen: SuccessScreen? = null,
  public val frictionScreen: FrictionScreen? = null,
) : NavArgs {
  /**
   * Each screen object goes in through putParcelable or putSerializable, chosen at run time by
   * checking which interface its class implements.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("points", this.points)
    result.putString("moduleId", this.moduleId)
    result.putString("moduleType", this.moduleType)
    result.putBoolean("isRetake", this.isRetake)
    // Parcelable is tried first, so a class implementing both is stored as a Parcelable. If the
    // class implements neither, no successScreen key is written and fromBundle later yields null
    // for it.
    if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      // The nullable cast lets a null successScreen through, so the key is still created with a
      // null entry, and fromBundle reads it back as null.
      result.putParcelable("successScreen", this.successScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.putSerializable("successScreen", this.successScreen)
    }
    if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.putParcelable("frictionScreen", this.frictionScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.putSerializable("frictionScreen", this.frictionScreen)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same properties from the
   * result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // stores a value under the given key
    result.set("points", this.points)
    result.set("moduleId", this.moduleId)
    result.set("moduleType", this.moduleType)
    result.set("isRetake", this.isRetake)
    // Uses the same Parcelable-before-Serializable order as toBundle. A null screen is stored as a
    // present key with a null value, which fromSavedStateHandle accepts for the screen fields.
    if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.set("successScreen", this.successScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.set("successScreen", this.successScreen)
    }
    if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.set("frictionScreen", this.frictionScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.set("frictionScreen", this.frictionScreen)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AssessmentFrictionFragmentArgs {
      // Set before any read so that Parcelable values are unmarshalled with the class loader that
      // can resolve the app's model classes.
      bundle.classLoader = AssessmentFrictionFragmentArgs::class.java.classLoader
      // Example: a bundle holding only moduleId "m1" and moduleType "quiz" gives points 0,
      // isRetake false and both screens null.
      val __points : Int
      if (bundle.containsKey("points")) {
        __points = bundle.getInt("points")
      } else {
        __points = 0
      }
      val __moduleId : String?
      if (bundle.containsKey("moduleId")) {
        __moduleId = bundle.getString("moduleId")
        // getString returns null when the key holds null or a non-String value, so the key being
        // present is not enough for a required argument.
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __moduleType : String?
      if (bundle.containsKey("moduleType")) {
        __moduleType = bundle.getString("moduleType")
        if (__moduleType == null) {
          throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      val __isRetake : Boolean
      if (bundle.containsKey("isRetake")) {
        __isRetake = bundle.getBoolean("isRetake")
      } else {
        __isRetake = false
      }
      val __successScreen : SuccessScreen?
      if (bundle.containsKey("successScreen")) {
        // Reading requires the class to be Parcelable or Serializable. Otherwise a present key
        // throws UnsupportedOperationException, while an absent key still yields null.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          // The cast throws ClassCastException if the stored value is of another type; a stored
          // null passes through as null.
          __successScreen = bundle.get("successScreen") as SuccessScreen?
        } else {
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __successScreen = null
      }
      val __frictionScreen : FrictionScreen?
      if (bundle.containsKey("frictionScreen")) {
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          __frictionScreen = bundle.get("frictionScreen") as FrictionScreen?
        } else {
          throw UnsupportedOperationException(FrictionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __frictionScreen = null
      }
      return AssessmentFrictionFragmentArgs(__moduleId, __moduleType, __points, __isRetake,
          __successScreen, __frictionScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentFrictionFragmentArgs {
      // Unlike fromBundle, values here are read as boxed objects, so points and isRetake can be
      // present but null. That case throws instead of falling back to the default.
      val __points : Int?
      if (savedStateHandle.contains("points")) {
        // A stored value of another type, such as a Long, makes this cast throw
        // ClassCastException.
        __points = savedStateHandle.get<Any?>("points") as Int?
        if (__points == null) {
          throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
        }
      } else {
        __points = 0
      }
      val __moduleId : String?
      if (savedStateHandle.contains("moduleId")) {
        __moduleId = savedStateHandle.get<Any?>("moduleId") as String?
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __moduleType : String?
      if (savedStateHandle.contains("moduleType")) {
        __moduleType = savedStateHandle.get<Any?>("moduleType") as String?
        if (__moduleType == null) {
          throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      val __isRetake : Boolean?
      if (savedStateHandle.contains("isRetake")) {
        __isRetake = savedStateHandle.get<Any?>("isRetake") as Boolean?
        if (__isRetake == null) {
          throw IllegalArgumentException("Argument \"isRetake\" of type boolean does not support null values")
        }
      } else {
        __isRetake = false
      }
      val __successScreen : SuccessScreen?
      if (savedStateHandle.contains("successScreen")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          // Same rule as fromBundle: a present key holding null gives a null screen.
          __successScreen = savedStateHandle.get<Any?>("successScreen") as SuccessScreen?
        } else {
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __successScreen = null
      }
      val __frictionScreen : FrictionScreen?
      if (savedStateHandle.contains("frictionScreen")) {
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          __frictionScreen = savedStateHandle.get<Any?>("frictionScreen") as FrictionScreen?
        } else {
          throw UnsupportedOperationException(FrictionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __frictionScreen = null
      }
      // Arguments are passed by position in constructor order: moduleId, moduleType, points,
      // isRetake, then the two screens.
      return AssessmentFrictionFragmentArgs(__moduleId, __moduleType, __points, __isRetake,
          __successScreen, __frictionScreen)
    }
  }
}
