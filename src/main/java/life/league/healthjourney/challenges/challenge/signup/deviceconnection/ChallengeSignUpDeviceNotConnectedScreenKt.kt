/*
 * Builds the prompt shown when no device is connected for the challenge. It fills the shared
 * PromptActionScreen with the sign-up device image and with fixed strings that take no arguments.
 * The two buttons let the user choose automatic or manual progress tracking, and the caller
 * decides what each choice does. A themed preview draws it with empty handlers.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.PromptActionScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.Modifier

/**
 * Unlike the data-unavailable screen, this one takes no label, so its text never varies. No avatar
 * is shown.
 */
@Composable
internal fun ChallengeSignUpDeviceNotConnectedScreen(
    onTrackProgressAutomaticallyButtonClicked: () -> Unit,
    onTrackProgressManuallyButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) = PromptActionScreen(
    imageRes = Challenges.drawables.challengeSignUpDeviceConnectionImage,
    avatarUrl = null,
    title = stringResource(R.string.challenge_sign_up_device_not_connected_title),
    message = stringResource(R.string.challenge_sign_up_device_not_connected_message),
    messageStyle = GenesisTheme.typography.headingThree,
    primaryButtonText = stringResource(R.string.challenge_sign_up_track_progress_automatically),
    onPrimaryButtonClick = onTrackProgressAutomaticallyButtonClicked,
    secondaryButtonText = stringResource(R.string.challenge_sign_up_track_progress_manually),
    onSecondaryButtonClick = onTrackProgressManuallyButtonClicked,
    modifier = modifier
)

/**
 * Excluded from generated coverage reports; GenesisTheme applies the given GDSTheme before the
 * screen is drawn.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengeSignUpDeviceNotConnectedScreenPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Empty lambdas mean the preview triggers nothing when its buttons are tapped.
    ChallengeSignUpDeviceNotConnectedScreen(
        onTrackProgressAutomaticallyButtonClicked = {},
        onTrackProgressManuallyButtonClicked = {}
    )
}
