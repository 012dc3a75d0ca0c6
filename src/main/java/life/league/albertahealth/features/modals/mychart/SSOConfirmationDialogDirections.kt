/*
 * Offers two navigation actions from this dialog. Each one passes its arguments unchanged to the
 * matching action in MainNavGraphDirections and returns the resulting NavDirections. The private
 * constructor leaves the companion as the only way to reach them.
 */
package life.league.albertahealth.features.modals.mychart

import life.league.albertahealth.MainNavGraphDirections
import life.league.albertahealth.domain.models.ReloginAlert
import androidx.navigation.NavDirections

class SSOConfirmationDialogDirections private constructor() {
    companion object {
        fun actionGlobalSsoConfirmationDialog(nextUrl: String, reloginAlert: ReloginAlert):
                NavDirections = MainNavGraphDirections.actionGlobalSsoConfirmationDialog(nextUrl,
                reloginAlert)

        /**
         * If the caller omits isReadOnly, it is false.
         */
        fun actionGlobalPrivacyPolicyFragment(isReadOnly: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalPrivacyPolicyFragment(isReadOnly)
    }
}
