/*
 * Holds onboarding progress flags and which SSO re-login alerts were shown, with hooks that clear
 * this state on sign-out or a full reset.
 */
package life.league.albertahealth.features.onboarding

import life.league.albertahealth.domain.models.ReloginAlert
import life.league.core.model.SignOutReason

interface OnboardingRepository {

    fun setSsoConfirmationModalShown(type: ReloginAlert)

    fun ssoConfirmationModalShown(type: ReloginAlert): Boolean

    fun onUserSignOut(signOutReason: SignOutReason)

    fun reset()

    var postLoginOnboardingCompleted: Boolean

    val preLoginOnboardingCompleted: Boolean

    var isNotificationPermissionsSetupCompleted: Boolean
}
