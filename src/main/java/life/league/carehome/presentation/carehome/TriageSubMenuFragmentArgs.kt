/*
 * Carries the triage sub-menu screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys sub_menu and step. When writing, Parcelable is checked before
 * Serializable, based on what QuickActionDetailUIModel implements, and it throws if the class
 * implements neither. When reading, sub_menu must be present and non-null, while a missing step
 * falls back to 0.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.carehome.presentation.model.QuickActionDetailUIModel

/**
 * Step defaults to 0 and is the depth counter that TriageSubMenuFragment raises when it opens a
 * nested sub-menu.
 */
data class TriageSubMenuFragmentArgs(
  public val subMenu: QuickActionDetailUIModel,
  public val step: Int = 0
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so every instance takes the same branch, and
    // the cast succeeds only in the branch whose interface the class implements.
    if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.putParcelable("sub_menu", this.subMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.putSerializable("sub_menu", this.subMenu as Serializable)
    } else {
      throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Step is always written, so readers see the explicit value even when it is 0.
    result.putInt("step", this.step)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.set("sub_menu", this.subMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.set("sub_menu", this.subMenu as Serializable)
    } else {
      throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("step", this.step)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TriageSubMenuFragmentArgs {
      // Setting the class loader lets the bundle rebuild QuickActionDetailUIModel when it
      // unparcels the stored value.
      bundle.setClassLoader(TriageSubMenuFragmentArgs::class.java.classLoader)
      val __subMenu : QuickActionDetailUIModel?
      if (bundle.containsKey("sub_menu")) {
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          // A value of some other type under this key fails the cast with ClassCastException.
          __subMenu = bundle.get("sub_menu") as QuickActionDetailUIModel?
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because
        // subMenu is non-nullable.
        if (__subMenu == null) {
          throw IllegalArgumentException("Argument \"sub_menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_menu\" is missing and does not have an android:defaultValue")
      }
      val __step : Int
      // A missing step falls back to 0, the same default the constructor uses.
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        __step = 0
      }
      return TriageSubMenuFragmentArgs(__subMenu, __step)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TriageSubMenuFragmentArgs {
      val __subMenu : QuickActionDetailUIModel?
      if (savedStateHandle.contains("sub_menu")) {
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          __subMenu = savedStateHandle.get<QuickActionDetailUIModel?>("sub_menu")
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subMenu == null) {
          throw IllegalArgumentException("Argument \"sub_menu\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_menu\" is missing and does not have an android:defaultValue")
      }
      val __step : Int?
      if (savedStateHandle.contains("step")) {
        __step = savedStateHandle["step"]
        // Unlike fromBundle, this path rejects a step key holding null instead of reading it as 0.
        if (__step == null) {
          throw IllegalArgumentException("Argument \"step\" of type integer does not support null values")
        }
      } else {
        __step = 0
      }
      return TriageSubMenuFragmentArgs(__subMenu, __step)
    }
  }
}
