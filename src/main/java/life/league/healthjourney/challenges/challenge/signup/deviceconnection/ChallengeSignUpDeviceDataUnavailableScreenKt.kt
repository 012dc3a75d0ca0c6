/*
 * Builds the prompt shown when the chosen data point can't be read from the user's device. It
 * fills the shared PromptActionScreen with a fixed image and with text that embeds the label. The
 * primary button asks the user to connect a device, and the secondary one says the device is
 * already connected. A themed preview renders it with sample data.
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
 * The label is passed as the format argument to the title, message and secondary button strings,
 * so it must already be resolved text rather than a resource id. For example, "Sleep" fills each
 * of those strings. No avatar is shown.
 */
@Composable
internal fun ChallengeSignUpDeviceDataUnavailableScreen(
    dataPointDisplayLabel: String,
    onConnectDeviceClicked: () -> Unit,
    onDeviceAlreadyConnectedClicked: () -> Unit,
    modifier: Modifier = Modifier
) = PromptActionScreen(
    imageRes = Challenges.drawables.challengeSignUpDeviceConnectionImage,
    avatarUrl = null,
    title = stringResource(R.string.challenge_sign_up_device_data_unavailable_title, dataPointDisplayLabel),
    message = stringResource(R.string.challenge_sign_up_device_data_unavailable_message, dataPointDisplayLabel),
    messageStyle = GenesisTheme.typography.headingThree,
    primaryButtonText = stringResource(R.string.challenge_sign_up_connect_device),
    onPrimaryButtonClick = onConnectDeviceClicked,
    secondaryButtonText = stringResource(R.string.challenge_sign_up_already_connected, dataPointDisplayLabel),
    onSecondaryButtonClick = onDeviceAlreadyConnectedClicked,
    modifier = modifier
)

/**
 * Excluded from generated coverage reports; GenesisTheme applies the given GDSTheme before the
 * screen is drawn.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengeSignUpDeviceDataUnavailableScreenPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // The click handlers do nothing, so the preview shows only layout and text.
    ChallengeSignUpDeviceDataUnavailableScreen(
        dataPointDisplayLabel = "Sleep",
        onConnectDeviceClicked = {},
        onDeviceAlreadyConnectedClicked = {}
    )
}
