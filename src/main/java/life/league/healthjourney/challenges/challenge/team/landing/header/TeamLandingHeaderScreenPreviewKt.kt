/*
 * Three composables render TeamLandingHeaderScreen inside GenesisTheme with a fixed
 * TeamLandingHeaderUiModel for whatever GDSTheme the caller passes, so the header can be shown in
 * several states. The model's first five values are passed by position, in the data class order
 * name, avatarUrl, numOfMembers, spotsAvailable, challengeName. The avatar URL is empty and both
 * screen callbacks are no-op lambdas.
 */
package life.league.healthjourney.challenges.challenge.team.landing.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamLandingHeaderScreenPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Baseline state: every flag is true, with 12 members and 20 open spots.
        TeamLandingHeaderScreen(
            TeamLandingHeaderUiModel(
                "Divide & Conquer",
                "",
                12,
                20,
                "Walk 200 steps",
                showJoinedTeamPill = true,
                showInviteFriendsText = true,
                showAvailableSpots = true,
            ),
            {},
            {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamLandingHeaderScreenPreviewWithoutAvailableSpots(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Differs from the baseline only in having 0 spots and showAvailableSpots set to false.
        TeamLandingHeaderScreen(
            TeamLandingHeaderUiModel(
                "Divide & Conquer",
                "",
                12,
                0,
                "Walk 200 steps",
                showJoinedTeamPill = true,
                showInviteFriendsText = true,
                showAvailableSpots = false,
            ),
            {},
            {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamLandingHeaderScreenPreviewWithoutInviteFriendsText(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Only showInviteFriendsText differs from the baseline.
        TeamLandingHeaderScreen(
            TeamLandingHeaderUiModel(
                "Divide & Conquer",
                "",
                12,
                20,
                "Walk 200 steps",
                showJoinedTeamPill = true,
                showInviteFriendsText = false,
                showAvailableSpots = true,
            ),
            {},
            {},
        )
    }
}
