/*
 * Draws the content of the leave-team success sheet. It is a centred column with an illustration
 * in a fixed-height box, a heading built from the team name, a caption and a full-width close
 * button. It holds no state: the caller supplies the team name, and onDismiss is the only way out.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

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
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges

/**
 * Shown after leaving a team: the leaving-team illustration, a heading with the team's name and a
 * close button. Laid out like LeaveChallengeSuccessBottomSheetScreen.
 */
@Composable
internal fun LeaveTeamSuccessBottomSheetScreen(
    teamName: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding is applied first and the vertical padding after it; both come from the
    // Genesis spacing theme.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .padding(
                top = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is fixed at 142dp, so the heading always starts at the same height whatever the
        // drawable's size. The image is centred in that box.
        Box(modifier = Modifier.height(142.dp)) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            Image(
                painter = painterResource(id = Challenges.drawables.leaveTeamSuccessImage),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // A quarter spacer separates the image from the heading.
        QuarterVerticalSpacer()
        // teamName is the argument to the string resource's format.
        GenesisHeadingText(
            text = stringResource(R.string.challenge_leave_team_success_message, teamName),
            style = GenesisHeadingTextStyle.X_LARGE
        )

        // The caption takes no arguments and sits directly under the heading.
        GenesisText(
            text = stringResource(R.string.challenge_leave_team_success_caption),
            style = GenesisTextStyle.SMALL
        )

        OneAndHalfVerticalSpacer()

        // Spans the width; a click calls onDismiss and nothing else.
        GenesisButton(
            label = stringResource(R.string.challenge_close),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = onDismiss
        )
    }
}
