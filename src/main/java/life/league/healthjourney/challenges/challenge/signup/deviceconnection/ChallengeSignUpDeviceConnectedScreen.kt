/*
 * Builds the device-connected step of challenge sign-up, which offers two ways to track progress:
 * automatically or manually. The screen only resolves strings and the challenge image, then hands
 * all layout to PromptActionScreen. The caller handles both choices through the two click
 * callbacks. A themed preview renders the screen with sample data.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.PromptActionScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChallengeSignUpDeviceConnectedScreen(
        dataPointDisplayLabel: String,
        onTrackProgressAutomaticallyButtonClicked: () -> Unit,
        onTrackProgressManuallyButtonClicked: () -> Unit,
        modifier: Modifier = Modifier
) {
    // Arguments are passed by position, so their order must match PromptActionScreen's parameters,
    // and the second is passed as null. The label is formatted into the message resource: for
    // example, "Moves" from the preview fills that resource's format argument.
    PromptActionScreen(
            Challenges.drawables.challengeSignUpDeviceConnectionImage,
            null,
            stringResource(R.string.challenge_sign_up_device_connected_title),
            stringResource(
                    R.string.challenge_sign_up_device_connected_message,
                    dataPointDisplayLabel
            ),
            stringResource(R.string.challenge_sign_up_track_progress_automatically),
            stringResource(R.string.challenge_sign_up_track_progress_manually),
            onTrackProgressAutomaticallyButtonClicked,
            onTrackProgressManuallyButtonClicked,
            modifier
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengeSignUpDeviceConnectedScreenPreview(theme: GDSTheme) =
        GenesisTheme(theme = theme) {
            ChallengeSignUpDeviceConnectedScreen(
                    dataPointDisplayLabel = "Moves",
                    onTrackProgressAutomaticallyButtonClicked = {},
                    onTrackProgressManuallyButtonClicked = {}
            )
        }
