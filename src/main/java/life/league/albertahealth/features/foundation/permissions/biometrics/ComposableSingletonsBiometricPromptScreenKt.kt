/*
 * Holds one shared composable lambda that draws the biometrics prompt screen with neither button
 * wired to any action.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics

import androidx.compose.runtime.Composable

object ComposableSingletonsBiometricPromptScreenKt {

    // Screen content with no-op click handlers
    internal val screenContent: @Composable () -> Unit = {
        BiometricPromptScreen(
            onAllowClick = {},
            onNotNowClicked = {},
        )
    }
}
