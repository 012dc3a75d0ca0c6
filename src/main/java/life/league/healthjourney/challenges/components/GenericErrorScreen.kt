/*
 * Shows a challenges error screen with an image, a centred message and, while retries remain, a
 * try-again button. The first overload counts taps in saved state, works out canRetry from that
 * count and passes everything to the second overload. The second overload picks the message and
 * decides whether the button appears. The previews render the retryable and the exhausted states
 * under each supplied theme.
 */
package life.league.healthjourney.challenges.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Default cap for the counting overload. Once the user has tapped this many times, the button no
 * longer appears.
 */
const val MAX_RETRIES = 5

@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = Challenges.drawables.errorImage,
    maxRetries: Int = MAX_RETRIES,
    onTryAgainButtonClicked: () -> Unit
) {
    // rememberSaveable keeps the count through recomposition and configuration changes, so
    // rotating the screen does not reset the retry budget.
    val numberOfRetries = rememberSaveable { mutableIntStateOf(0) }
    // With maxRetries 5, counts 0 through 4 leave the button showing. After the fifth tap the
    // count is 5, canRetry turns false and the final message replaces the button. A maxRetries of
    // zero or less hides the button from the start.
    val canRetry = numberOfRetries.intValue < maxRetries
    // The lambda is keyed on the caller's callback, so a new onTryAgainButtonClicked replaces the
    // old one instead of being ignored.
    val callback = remember(numberOfRetries, onTryAgainButtonClicked) {
        {
            // The count rises before the caller's code runs, so every tap uses up one retry
            // whatever the caller then does.
            numberOfRetries.intValue++
            onTryAgainButtonClicked()
        }
    }
    GenericErrorScreen(
        modifier = modifier, canRetry = canRetry, imageRes = imageRes,
        onTryAgainButtonClicked = callback
    )
}

@Composable
fun GenericErrorScreen(
    canRetry: Boolean,
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = Challenges.drawables.errorImage,
    onTryAgainButtonClicked: () -> Unit
) {
    val theme = GenesisTheme
    Column(
        modifier = modifier
            .padding(horizontal = theme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(132.dp)
        )
        OneAndHalfVerticalSpacer()
        // The retryable and exhausted states use different message strings.
        GenesisText(
            text = stringResource(
                if (canRetry)
                    R.string.challenge_generic_error_message
                else
                    R.string.challenge_generic_error_message_2
            ),
            textStyle = theme.typography.headingTwo.copy(textAlign = TextAlign.Center)
        )
        // When retries are exhausted, only the image and the message remain.
        if (canRetry) {
            OneVerticalSpacer()
            GenesisButton(
                label = stringResource(R.string.challenge_try_again),
                style = GenesisButtonStyle.SECONDARY,
                onClick = onTryAgainButtonClicked
            )
        }
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
private fun GenericErrorScreenPreview(
    @PreviewParameter(GDSThemePreviewParamProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Uses the counting overload with the default cap, so the preview starts in the retryable
        // state.
        GenericErrorScreen(onTryAgainButtonClicked = {})
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
private fun GenericErrorScreenNoRetriesPreview(
    @PreviewParameter(GDSThemePreviewParamProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Passing canRetry false directly renders the exhausted state without any taps.
        GenericErrorScreen(canRetry = false, onTryAgainButtonClicked = {})
    }
}
