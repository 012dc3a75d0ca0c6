/*
 * Shows the confirmation panel that appears after leaving a challenge: an image, a heading, a
 * small caption and a full-width primary close button, stacked and centered in one column. The
 * screen holds no state. It only passes the button tap to the caller's `onCloseButtonClick`, so
 * hiding the sheet is the caller's job. A preview wrapper draws the screen inside a given theme
 * with a close action that does nothing.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * `imageRes` must be a drawable resource id. It defaults to the challenge drawable set, so callers
 * pass it only to swap the picture.
 */
@Composable
fun LeaveChallengeSuccessBottomSheetScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = Challenges.drawables.leaveChallengeSuccessImage,
    onCloseButtonClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any size or offset it sets applies
    // outside the padding. The top padding is larger than the bottom padding.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .padding(
                top = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box fixes the image area at 142dp tall whatever size the drawable is. This keeps the
        // heading and caption at the same place below it.
        Box(modifier = Modifier.height(142.dp)) {
            // The image is decorative. With a null `contentDescription`, accessibility services
            // skip it.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        QuarterVerticalSpacer()
        GenesisHeadingText(
            text = stringResource(R.string.challenge_remove_challenge_success_message),
            style = GenesisHeadingTextStyle.X_LARGE
        )

        GenesisText(
            text = stringResource(R.string.challenge_remove_challenge_success_caption),
            style = GenesisTextStyle.SMALL
        )

        OneAndHalfVerticalSpacer()

        // The button fills the column width and calls `onCloseButtonClick` directly, with nothing
        // run before or after.
        GenesisButton(
            label = stringResource(R.string.challenge_close),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = onCloseButtonClick
        )
    }
}

/**
 * This is left out of the coverage report. It wraps the screen in the given theme and uses an
 * empty close action, so the screen renders without a host.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewLeaveChallengeSuccessBottomSheetScreen(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        LeaveChallengeSuccessBottomSheetScreen(
            onCloseButtonClick = {}
        )
    }
}
