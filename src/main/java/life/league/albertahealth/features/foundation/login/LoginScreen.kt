/*
 * Draws the login screen from a LoginUiState value and a set of click callbacks, and holds no
 * state of its own. LoginScreen stacks the scrolling Content under an animated ErrorScreen overlay
 * in one Box. Content lays out the header and hero banner, the logo, the BodyContent button group
 * and a privacy-policy button. The state is passed down unchanged: LOGIN_BUTTON_LOADING gives the
 * sign-in button its loading look and blocks the other actions, while ERROR slides the overlay in
 * over the content. Every user action goes back up through the callbacks.
 */
package life.league.albertahealth.features.foundation.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.ErrorScreen
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Renders the ERROR state, so the error overlay sits over the content; all callbacks are no-ops.
 */
@Composable
private fun LoginScreenErrorPreview() {
    GenesisTheme {
        LoginScreen(
            state = LoginUiState.ERROR,
            onSignInClick = {},
            onRegisterClick = {},
            onPrivacyPolicyClick = {},
            onContinueWithNoSignInClick = {},
            onErrorScreenRetryClick = {},
            onErrorScreenCloseClick = {}
        )
    }
}

/**
 * Phone (with system UI) and tablet previews of the LOADED state, where every button is enabled
 * and no overlay shows.
 */
@Preview(showSystemUi = true, showBackground = true)
@Preview(device = Devices.TABLET, showBackground = true)
@Composable
private fun LoginScreenPreviewBiometricsDisabled() {
    GenesisTheme {
        LoginScreen(
            state = LoginUiState.LOADED,
            onSignInClick = {},
            onRegisterClick = {},
            onPrivacyPolicyClick = {},
            onContinueWithNoSignInClick = {},
            onErrorScreenRetryClick = {},
            onErrorScreenCloseClick = {}
        )
    }
}

/**
 * Only reads state and reports each click through its callback, so changing state is up to the
 * caller. The modifier argument goes to Content, not to the outer Box.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    state: LoginUiState,
    onSignInClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onContinueWithNoSignInClick: () -> Unit,
    onErrorScreenRetryClick: () -> Unit,
    onErrorScreenCloseClick: () -> Unit
) {
    // Box draws its children in order, so the AnimatedVisibility added after Content paints on top
    // of it; Content stays composed even in ERROR.
    Box(modifier = Modifier) {
        Content(
            modifier = modifier,
            state = state,
            onSignInClick = onSignInClick,
            onRegisterClick = onRegisterClick,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onContinueWithNoSignInClick = onContinueWithNoSignInClick
        )
        // Only ERROR shows the overlay; moving from ERROR to any other state plays the exit
        // animation.
        val isErrorScreenVisible = state == LoginUiState.ERROR
        // Each lambda returns the full height as the offset. For an 800 px overlay, it enters
        // starting 800 px down and slides to 0, then exits by sliding back 800 px down.
        AnimatedVisibility(
            visible = isErrorScreenVisible,
            enter = slideInVertically { height -> height },
            exit = slideOutVertically { height -> height }
        ) {
            // Retry and close are forwarded untouched, so the overlay hides only when the caller
            // moves state away from ERROR.
            ErrorScreen(
                description = stringResource(R.string.albertahealth_login_error_description),
                onRetry = onErrorScreenRetryClick,
                onClose = onErrorScreenCloseClick,
                buttonText = stringResource(R.string.albertahealth_login_error_try_again)
            )
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: LoginUiState,
    onSignInClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onContinueWithNoSignInClick: () -> Unit
) {
    // Fills the screen inside the system bars with side padding only, and scrolls so the
    // fixed-size banner and buttons stay reachable on short screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(
                start = GenesisTheme.spacing.two,
                top = GenesisTheme.spacing.none,
                end = GenesisTheme.spacing.two
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ThreeVerticalSpacer()
        HeaderWithImage()
        TwoAndHalfVerticalSpacer()
        GenesisImage(
            painter = painterResource(id = R.drawable.im_logo_login_screen),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            properties = GenesisImageProperties(
                imageContentDescription = stringResource(
                    R.string.content_description_company_logo
                )
            )
        )
        TwoAndHalfVerticalSpacer()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodyContent(
                state = state,
                onSignInClick = onSignInClick,
                onRegisterClick = onRegisterClick,
                onContinueWithNoSignInClick = onContinueWithNoSignInClick
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // The guard drops the click while sign-in is loading instead of disabling the button, so
        // the button keeps its enabled look but does nothing in that state.
        GenesisButton(
            onClick = { if (state != LoginUiState.LOGIN_BUTTON_LOADING) onPrivacyPolicyClick() },
            label = stringResource(R.string.albertahealth_login_footer_privacy_policy_substring),
            style = GenesisButtonStyle.SECONDARY_QUIET
        )
    }
}

/**
 * Heading above the hero banner. The banner asks for a fixed 245 by 220 dp image while its
 * modifier spans the full width.
 */
@Composable
private fun HeaderWithImage() {
    GenesisText(
        text = stringResource(R.string.albertahealth_login_header),
        textStyle = GenesisTheme.typography.headingThree
    )
    HalfVerticalSpacer()
    GenesisImage(
        painter = painterResource(R.drawable.im_hero_banner_login_screen),
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        properties = GenesisImageProperties(
            imageContentDescription = stringResource(R.string.content_description_hero_banner),
            imageSize = DpSize(245.dp, 220.dp)
        )
    )
}

/**
 * Three stacked full-width buttons whose loading and enabled looks depend only on state.
 */
@Composable
private fun BodyContent(
    state: LoginUiState,
    onSignInClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onContinueWithNoSignInClick: () -> Unit
) {
    // Shows the loading look during LOGIN_BUTTON_LOADING but is not disabled here; its onClick is
    // passed through as given.
    GenesisButton(
        loading = state == LoginUiState.LOGIN_BUTTON_LOADING,
        onClick = onSignInClick,
        label = stringResource(R.string.albertahealth_login_sign_in_button),
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier.fillMaxWidth()
    )
    OneVerticalSpacer()
    // This button and the next one are disabled during LOGIN_BUTTON_LOADING, so they can't fire
    // while sign-in is loading. In ERROR they stay enabled under the overlay.
    GenesisButton(
        enabled = state != LoginUiState.LOGIN_BUTTON_LOADING,
        onClick = onRegisterClick,
        label = stringResource(R.string.albertahealth_login_sign_up_button),
        style = GenesisButtonStyle.SECONDARY,
        modifier = Modifier.fillMaxWidth()
    )
    OneVerticalSpacer()
    GenesisButton(
        enabled = state != LoginUiState.LOGIN_BUTTON_LOADING,
        onClick = onContinueWithNoSignInClick,
        label = stringResource(R.string.albertahealth_login_without_sign_in_button),
        style = GenesisButtonStyle.SECONDARY,
        modifier = Modifier.fillMaxWidth()
    )
}
