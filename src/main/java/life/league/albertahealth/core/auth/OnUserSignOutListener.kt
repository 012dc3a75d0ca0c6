package life.league.albertahealth.core.auth

import android.content.Context
import android.webkit.CookieManager
import life.league.albertahealth.features.onboarding.OnboardingRepository
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

/**
 * This class will listen to sign out events from LCS#SessionUtils and will perform the required cleanup
 * when a user signs out.
 */
class OnUserSignOutListener(
    private val cookieManager: CookieManager,
    private val sessionUtils: SessionUtils,
    private val onboardingRepository: OnboardingRepository,
    private val auth0Authenticator: Auth0Authenticator,
) : ApplicationInitializer {

    override fun init() {
        // Onboarding and cookie cleanup run only when a reason is given; a null reason leaves them
        // untouched.
        sessionUtils.addSignOutListener { context, reason ->

            if (reason != null) {
                // Clear onboarding data
                onboardingRepository.onUserSignOut(reason)

                // Only the WebView session cookies are cleared here.
                cookieManager.removeSessionCookies { }
            }

            // Only an explicit user log out turns off biometric sign-in; other reasons keep the
            // setting.
            if (reason == SignOutReason.UserLogOut) {
                auth0Authenticator.isBiometricsAuthenticationEnabled = false
            }
        }
    }
}
