/*
 * Renders LoginScreen fixed in either the LOADED or the ERROR state, with every callback a no-op,
 * so each state can be shown on its own and taps do nothing.
 */
package life.league.albertahealth.features.foundation.login

import androidx.compose.runtime.Composable

@Composable
internal fun loadedLoginContent() {
    LoginScreen(
        state = LoginUiState.LOADED,
        onSignInClick = {},
        onRegisterClick = {},
        onPrivacyPolicyClick = {},
        onContinueWithNoSignInClick = {},
        onErrorScreenRetryClick = {},
        onErrorScreenCloseClick = {},
    )
}

/**
 * Identical to the loaded variant except that it uses the ERROR state.
 */
@Composable
internal fun errorLoginContent() {
    LoginScreen(
        state = LoginUiState.ERROR,
        onSignInClick = {},
        onRegisterClick = {},
        onPrivacyPolicyClick = {},
        onContinueWithNoSignInClick = {},
        onErrorScreenRetryClick = {},
        onErrorScreenCloseClick = {},
    )
}
