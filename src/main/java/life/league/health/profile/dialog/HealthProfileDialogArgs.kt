/*
 * Carries the optional popup argument under the key "popup", converting to and from a Bundle or a
 * SavedStateHandle. Both readers fall back to the literal string "null" when the key is absent,
 * matching the constructor default. A key that is present but holds null yields a real null
 * instead.
 */
package life.league.health.profile.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthProfileDialogArgs(val popup: String? = "null") : NavArgs {

  public fun toBundle(): Bundle {
    val __outArgs = Bundle()
    __outArgs.putString("popup", this.popup)
    return __outArgs
  }


  public fun toSavedStateHandle(): SavedStateHandle {
    val __outArgs = SavedStateHandle()
    __outArgs["popup"] = this.popup
    return __outArgs
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HealthProfileDialogArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(HealthProfileDialogArgs::class.java.classLoader)
      val __popup : String?
      if (bundle.containsKey("popup")) {
        __popup = bundle.getString("popup")
      } else {
        __popup = "null"
      }
      return HealthProfileDialogArgs(__popup)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthProfileDialogArgs {
      val __popup : String?
      if (savedStateHandle.contains("popup")) {
        __popup = savedStateHandle["popup"]
      } else {
        __popup = "null"
      }
      return HealthProfileDialogArgs(__popup)
    }
  }
}
