/*
 * Shows the leaderboard load-failure message, with an optional retry action below it. With
 * showTryAgain set to true, it shows message_1, then message_2, a spacer and a clickable
 * icon-and-label row that calls onTryAgainButtonClicked. With showTryAgain set to false, only
 * message_3 appears and no retry control exists, so the callback can never fire. Two previews
 * render each variant inside GenesisTheme for a given GDSTheme and are kept out of coverage
 * reports.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun PageLoadErrorItemUi(
    onTryAgainButtonClicked: () -> Unit,
    showTryAgain: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag picks the first line's text: true gives message_1 and false gives message_3.
        // Only the true case adds more below.
        GenesisText(
            text = stringResource(if(showTryAgain) R.string.challenge_leaderboard_load_failed_message_1 else R.string.challenge_leaderboard_load_failed_message_3),
            style = GenesisTextStyle.BASE_SUBTLE,
            textAlign = TextAlign.Center,
        )
        // Everything in this block, both the second message and the retry row, appears only when
        // retrying is offered.
        if (showTryAgain) {
            GenesisText(
                text = stringResource(R.string.challenge_leaderboard_load_failed_message_2),
                style = GenesisTextStyle.BASE_SUBTLE,
            )
            OneVerticalSpacer()
            // The whole row is the click target, so tapping either the icon or the label triggers
            // the retry. Role.Button tells accessibility services to treat the row as a button.
            Row(
                modifier = Modifier.clickable(role = Role.Button, onClick = onTryAgainButtonClicked),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon tint and the label color both use primary.backgroundDefault, so the two
                // parts of the control match across themes.
                Icon(
                    painter = painterResource(R.drawable.league_health_journey_challenge_ic_reload),
                    contentDescription = stringResource(R.string.challenge_try_again),
                    tint = GenesisTheme.colors.primary.backgroundDefault
                )
                HalfHorizontalSpacer()
                GenesisText(
                    text = stringResource(R.string.challenge_try_again),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.primary.backgroundDefault),
                )
            }
        }
    }
}

/**
 * Preview of the retry variant with a no-op callback, so tapping does nothing. The theme parameter
 * lets each GDSTheme be checked.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageLoadErrorItemWithRetryUiPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        PageLoadErrorItemUi(onTryAgainButtonClicked = {}, showTryAgain = true)
    }
}
/**
 * Preview of the variant without retry, which shows only the single fallback message line.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PageLoadErrorItemWithoutRetryUiPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        PageLoadErrorItemUi(onTryAgainButtonClicked = {}, showTryAgain = false)
    }
}
