/*
 * Compose previews that render TeamLandingScreen in light and dark mode for every theme
 * GDSThemesProvider supplies. Each preview wraps the screen in GenesisTheme and passes LessActions
 * built on a PreviewHandler, so actions go to the preview handler. A sample Team value is also
 * defined for preview data.
 */
package life.league.healthjourney.challenges.challenge.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.time.ZoneId

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GDSThemesProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Sample team for an upcoming challenge that the user has already joined. Its time zone is fixed
 * to UTC, so it does not depend on the device's zone.
 */
val TeamPreview = Team(
    id = "1",
    name = "Team preview name",
    scoreRank = 12,
    maxMembers = 1,
    isSponsored = false,
    image = "http://www.team.com/avatar",
    description = "Divide & Conquer",
    challengeID = "43M8oVbFpGFew0BrBDeBpm",
    challengeStatus = Challenge.Status.UPCOMING,
    userChallengeId = "userChallengeId",
    isUserJoined = true,
    timeZone = ZoneId.of("UTC")
)

@PreviewLightDark
@Composable
@ExcludeFromGeneratedCoverageReport
fun TeamLandingScreenJoiningPreview(
    @PreviewParameter(GDSThemesProvider::class) theme: GDSTheme,
) {
    // The screen must sit inside GenesisTheme so that the chosen theme reaches its composables.
    GenesisTheme(theme = theme) {
        TeamLandingScreen(
            allRanksLabel = "Team Preview",
            lessActions = LessActions(PreviewHandler())
        )
    }
}

@PreviewLightDark
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun TeamLandingScreenPreview(
    @PreviewParameter(GDSThemesProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        TeamLandingScreen(
            allRanksLabel = "Team Preview",
            lessActions = LessActions(PreviewHandler())
        )
    }
}

@PreviewLightDark
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun TeamLandingScreenWithUserRank(
    @PreviewParameter(GDSThemesProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Receives the same label and action handler as the other two previews.
        TeamLandingScreen(
            allRanksLabel = "Team Preview",
            lessActions = LessActions(PreviewHandler())
        )
    }
}
