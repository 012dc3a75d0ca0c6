/*
 * Builds the navigation action that opens a nested triage sub-menu, packing the chosen
 * QuickActionDetailUIModel and its step into a Bundle under the same keys
 * TriageSubMenuFragmentArgs reads. The private constructor keeps the class from being created, so
 * callers use the companion factory, as TriageSubMenuFragment does.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.care_home.R
import life.league.carehome.presentation.model.QuickActionDetailUIModel

public class TriageSubMenuFragmentDirections private constructor() {
  public data class OnSubMenu(
    public val subMenu: QuickActionDetailUIModel,
    public val step: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.onSubMenu

    /**
     * Rebuilt on every access, so each read returns a new Bundle, and it throws if the model is
     * neither Parcelable nor Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          result.putParcelable("sub_menu", this.subMenu as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          result.putSerializable("sub_menu", this.subMenu as Serializable)
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("step", this.step)
        return result
      }
  }

  public companion object {
    /**
     * Typed as NavDirections, so callers see only actionId and arguments.
     */
    public fun onSubMenu(subMenu: QuickActionDetailUIModel, step: Int = 0): NavDirections = OnSubMenu(subMenu, step)
  }
}
