/*
 * Picks the first navigation destination at launch. It checks, in order, pre-login onboarding,
 * login state, a session refresh, then post-login onboarding, and returns at the first rule that
 * matches.
 */
package life.league.albertahealth.domain.usecases

import kotlinx.coroutines.coroutineScope
import life.league.albertahealth.R
import life.league.albertahealth.features.onboarding.OnboardingRepository
import life.league.authentication.auth0.Auth0Authenticator
import life.league.networking.socket.API

class GetStartDestinationUseCase(
    private val api: API,
    private val authenticator: Auth0Authenticator,
    private val onboardingRepository: OnboardingRepository,
) {
    private companion object {
        private const val FEATURE_HIGHLIGHTS_NEXT_DESTINATION_KEY = "nextScreenId"
    }

    suspend operator fun invoke() = coroutineScope {
        if (!onboardingRepository.preLoginOnboardingCompleted) {
            // The feature highlights screen gets the login screen's id under nextScreenId, telling
            // it where to go next.
            return@coroutineScope StartDestination(R.id.featureHighlightsFragment,
                mapOf(FEATURE_HIGHLIGHTS_NEXT_DESTINATION_KEY to R.id.loginFragment))
        }

        if (!authenticator.isLoggedIn) {
            return@coroutineScope StartDestination(R.id.loginFragment)
        }

        // A refresh through the API happens only for a logged-in user who has finished pre-login
        // onboarding.
        val authenticated = authenticator.refreshAndAuthenticateSession(api)
        if (authenticated && onboardingRepository.postLoginOnboardingCompleted) {
            return@coroutineScope StartDestination(R.id.mainNavHostFragment)
        }

        if (authenticated && !onboardingRepository.postLoginOnboardingCompleted) {
            return@coroutineScope StartDestination(R.id.post_login_onboarding_nav_graph)
        }

        // Reached only when the refresh fails, so an unauthenticated session falls back to login.
        return@coroutineScope StartDestination(R.id.loginFragment)
    }
}
