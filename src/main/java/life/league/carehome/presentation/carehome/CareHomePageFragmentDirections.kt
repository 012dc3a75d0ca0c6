/*
 * Builds the navigation actions leaving the care home page. The companion functions return data
 * objects that pair an action id with an arguments Bundle, and that Bundle is rebuilt each time
 * arguments is read. NavigateToSubMenu passes a quick action id and a title. OnSubMenu passes a
 * sub menu model and a step, storing the model as Parcelable or Serializable depending on what its
 * class implements.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import life.league.care_home.R
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import androidx.navigation.NavDirections

class CareHomePageFragmentDirections private constructor() {
    companion object {
        /**
         * title defaults to an empty string, which is written to the bundle just like any other
         * title.
         */
        fun navigateToSubMenu(quickActionId: String, title: String = ""):
                NavDirections {
            return NavigateToSubMenu(quickActionId, title)
        }

        fun onSubMenu(subMenu: QuickActionDetailUIModel, step: Int = 0): NavDirections {
            return OnSubMenu(subMenu, step)
        }
    }

    data class NavigateToSubMenu(
        val quickActionId: String,
        val title: String = "",
    ) : NavDirections {
        /**
         * The id of the navigation action this direction triggers when passed to
         * NavController.navigate.
         */
        override val actionId: Int = R.id.navigate_to_sub_menu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("quickActionId", this.quickActionId)
                result.putString("title", this.title)
                return result
            }
    }

    data class OnSubMenu(
        val subMenu: QuickActionDetailUIModel,
        val step: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.onSubMenu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made at runtime on the class, so a model that implements neither
                // interface fails only when arguments is read, with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
                    // The key is "sub_menu", not the property name, so the receiving side must
                    // read that key.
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
}
