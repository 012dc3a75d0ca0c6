/*
 * Carries the single showTopAppBar navigation argument for the history fragment. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "showTopAppBar". In both
 * readers a missing key yields false.
 */
package life.league.healthjourney.history.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryFragmentArgs(
  val showTopAppBar: Boolean = false
) : NavArgs {
  /**
   * Round-trips with fromBundle, so a value written here reads back unchanged.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showTopAppBar", this.showTopAppBar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showTopAppBar", this.showTopAppBar)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
      // Gives the bundle this class's loader for unmarshalling its values.
      bundle.setClassLoader(HistoryFragmentArgs::class.java.classLoader)
      val __showTopAppBar : Boolean
      if (bundle.containsKey("showTopAppBar")) {
        __showTopAppBar = bundle.getBoolean("showTopAppBar")
      } else {
        __showTopAppBar = false
      }
      return HistoryFragmentArgs(__showTopAppBar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFragmentArgs {
      val __showTopAppBar : Boolean?
      if (savedStateHandle.contains("showTopAppBar")) {
        __showTopAppBar = savedStateHandle["showTopAppBar"]
        // A key that is present with a null value throws, whereas a missing key quietly defaults
        // to false.
        if (__showTopAppBar == null) {
          throw IllegalArgumentException("Argument \"showTopAppBar\" of type boolean does not support null values")
        }
      } else {
        __showTopAppBar = false
      }
      return HistoryFragmentArgs(__showTopAppBar)
    }
  }
}
