/*
 * Converts the switcher screen's three navigation arguments to and from a Bundle or a
 * SavedStateHandle: a title, the currently chosen Environment and the array of offered
 * environments. Both pairs use the same keys, title, chosen_environment and environments, so a
 * value written by toBundle or toSavedStateHandle reads back with the matching from function. The
 * readers check each key in turn and throw IllegalArgumentException when one is missing or holds
 * null, so a partial argument object is never built.
 */
package life.league.core.internal.environment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.core.model.Environment
import java.io.Serializable

/**
 * Holds all three values as non-null. Because this is a data class with an Array field, equals and
 * hashCode compare the environments array by reference, not by content.
 */
data class EnvironmentSwitcherFragmentArgs(
  val title: String,
  val chosenEnvironment: Environment,
  val environments: Array<Environment>,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The type checks run at runtime on the Environment class. Because environments is passed to
    // putParcelableArray, Environment has to be Parcelable for this file to compile, so the
    // Parcelable branch is the one taken.
    if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
      result.putParcelable("chosen_environment", this.chosenEnvironment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
      result.putSerializable("chosen_environment", this.chosenEnvironment as Serializable)
    } else {
      throw UnsupportedOperationException(Environment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putParcelableArray("environments", this.environments)
    return result
  }

  /**
   * Stores the same keys and values as toBundle, for code that builds a SavedStateHandle directly
   * instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
      result.set("chosen_environment", this.chosenEnvironment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
      result.set("chosen_environment", this.chosenEnvironment as Serializable)
    } else {
      throw UnsupportedOperationException(Environment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("environments", this.environments)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnvironmentSwitcherFragmentArgs {
      // Setting the class loader lets the bundle recreate parcelled Environment values using this
      // module's classes.
      bundle.setClassLoader(EnvironmentSwitcherFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __chosenEnvironment : Environment?
      if (bundle.containsKey("chosen_environment")) {
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java) ||
            Serializable::class.java.isAssignableFrom(Environment::class.java)) {
          __chosenEnvironment = bundle.get("chosen_environment") as Environment?
          if (__chosenEnvironment == null) {
            throw IllegalArgumentException("Argument \"chosen_environment\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Environment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chosen_environment\" is missing and does not have an android:defaultValue")
      }
      val __environments : Array<Environment>?
      if (bundle.containsKey("environments")) {
        // Each element is cast to Environment, so an array holding another Parcelable type fails
        // with ClassCastException rather than IllegalArgumentException.
        __environments = bundle.getParcelableArray("environments")?.map {
            it as Environment }?.toTypedArray()
        if (__environments == null) {
          throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
      }
      return EnvironmentSwitcherFragmentArgs(__title, __chosenEnvironment, __environments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnvironmentSwitcherFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Same checks as fromBundle, read through the handle's typed get; no class loader is set
        // here.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __chosenEnvironment : Environment?
      if (savedStateHandle.contains("chosen_environment")) {
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java) ||
            Serializable::class.java.isAssignableFrom(Environment::class.java)) {
          __chosenEnvironment = savedStateHandle["chosen_environment"]
          if (__chosenEnvironment == null) {
            throw IllegalArgumentException("Argument \"chosen_environment\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Environment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chosen_environment\" is missing and does not have an android:defaultValue")
      }
      val __environments : Array<Environment>?
      if (savedStateHandle.contains("environments")) {
        // environments is read as Array<Parcelable> and cast element by element, matching the
        // Environment array stored by toSavedStateHandle.
        __environments = savedStateHandle.get<Array<Parcelable>>("environments")?.map { it as Environment }?.toTypedArray()
        if (__environments == null) {
          throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
      }
      return EnvironmentSwitcherFragmentArgs(__title, __chosenEnvironment, __environments)
    }
  }
}
