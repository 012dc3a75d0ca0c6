/*
 * Offers biometric login only when it isn't already enabled, the device supports biometrics and
 * the build feature flag allows it.
 */
package life.league.albertahealth.features.onboarding.usecase

import life.league.albertahealth.environment.BuildFeature
import life.league.authentication.auth0.Auth0Authenticator

class ShouldPromptForBiometricsUseCase(
    private val authenticator: Auth0Authenticator,
    private val buildFeature: BuildFeature
) {
    fun execute(): Boolean = (!authenticator.isBiometricsAuthenticationEnabled &&
            authenticator.deviceSupportsAuthenticationWithBiometrics &&
            buildFeature.biometricsEnabled)
}
