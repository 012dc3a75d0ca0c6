/*
 * Renders the team leaderboard invite banner as a Genesis card: a custom secondary-surface
 * background, a heading, a subheading and one full-width stacked primary button. The banner holds
 * no state. Tapping the button only invokes the caller's callback. The preview wraps the banner in
 * a Genesis theme that the caller passes in.
 */
package life.league.healthjourney.challenges.challenge.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun TeamLeaderboardInviteBanner(
    modifier: Modifier = Modifier,
    onInviteButtonClicked: () -> Unit,
) {
    // The modifier and background are passed by position. All three texts are read with
    // stringResource, so they resolve against the current configuration.
    GenesisComposableCard(
        modifier,
        GenesisCardBackgroundColor.Custom(GenesisTheme.colors.surface.cardSecondary),
        body = GenesisCardBody(
            stringResource(R.string.challenge_team_leaderboard_invite_banner_heading_text),
            stringResource(R.string.challenge_team_leaderboard_invite_banner_subheading_text),
            ctaSection = GenesisCardCTASection(
                GenesisCardCTA(
                    stringResource(R.string.challenge_team_leaderboard_invite_banner_primary_button_text),
                    GenesisCardCTAStyle.PrimaryButton,
                    onInviteButtonClicked,
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked,
            ),
        ),
    )
}

/**
 * Takes the theme as a parameter so the same banner can be drawn under any GDSTheme.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun TeamLeaderboardInviteBannerPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The empty trailing lambda is the click callback, so tapping the button in the preview
        // does nothing.
        TeamLeaderboardInviteBanner {
        }
    }
}
