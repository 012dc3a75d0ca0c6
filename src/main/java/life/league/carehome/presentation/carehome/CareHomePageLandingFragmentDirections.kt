/*
 * Builds navigation directions for the launchMenu action and packs the optional tab selection into
 * a Bundle under the key "tabSelection".
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.care_home.R

class CareHomePageLandingFragmentDirections private constructor() {
  data class LaunchMenu(
    val tabSelection: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.launchMenu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null selection is still stored, so the key is present with a null value.
        result.putString("tabSelection", this.tabSelection)
        return result
      }
  }

  companion object {
    public fun launchMenu(tabSelection: String? = null): NavDirections =
        LaunchMenu(tabSelection)
  }
}
