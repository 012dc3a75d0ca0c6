/*
 * Gives the home fragment its own names for two global actions of the main navigation graph. Each
 * function only forwards its arguments to MainNavGraphDirections.
 */
package life.league.albertahealth.features.menuitems.home.home

import androidx.navigation.NavDirections
import life.league.albertahealth.MainNavGraphDirections
import life.league.albertahealth.domain.models.ReloginAlert

/**
 * The constructor is private, so callers use only the companion functions.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * isReadOnly is false unless the caller passes it.
     */
    fun actionGlobalPrivacyPolicyFragment(isReadOnly: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalPrivacyPolicyFragment(isReadOnly)

    fun actionGlobalSsoConfirmationDialog(nextUrl: String, reloginAlert: ReloginAlert):
        NavDirections = MainNavGraphDirections.actionGlobalSsoConfirmationDialog(nextUrl,
        reloginAlert)
  }
}
