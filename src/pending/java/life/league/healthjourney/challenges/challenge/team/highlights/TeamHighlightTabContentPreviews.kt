/*
 * Renders the team highlights tab and its error page in Compose previews, one function per state:
 * joined with highlights, not joined on a public challenge, loading, joined with no highlights,
 * and page errors with and without a retry button. Each preview carries two @Preview annotations,
 * light and night UI mode, and takes its theme from GDSThemeParameterProvider, so it renders once
 * per mode for each provided theme. The tab previews nest TeamHighlightTabContent inside
 * Background inside GenesisTheme and pass no-op callbacks. They hold the points text, rank 1 and
 * UTC date context fixed, so only the page state and join flags change between them.
 */
package life.league.healthjourney.challenges.challenge.team.highlights

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.time.ZoneId

/**
 * Joined case: the Loaded state's hasJoinedTeam agrees with the
 * userHasJoinedTeam/userDidNotJoinTeam pair, and challengeIsPublic is false, unlike every other
 * tab preview here.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun JoinedLoadedHighlightContentPreview(
    @PreviewParameter(GDSThemeParameterProvider::class) theme: GDSTheme,
) {
    // GenesisTheme receives the provider's theme and is the outermost call, so Background and the
    // tab content are both composed within it.
    GenesisTheme(theme = theme) {
        Background {
            // rememberPullToRefreshState is a composable call, so the state is created here during
            // composition. FormatDateContext gets only a zone and relies on its constructor's
            // default for the remaining argument.
            TeamHighlightTabContent(
                pageUiState = TeamHighlightsPageUiState.Loaded(
                    hasPagingError = false,
                    hasJoinedTeam = true,
                    hasEndedTeamForCurrentUser = false,
                    highlights = getPreviewHighlightsList()
                ),
                userHasJoinedTeam = true,
                userDidNotJoinTeam = false,
                challengeIsPublic = false,
                pointsSystemDescription = "Points System",
                track = true,
                teamRank = 1,
                teamPointsDescription = "10,000 team points",
                formatDateContext = FormatDateContext(ZoneId.of("UTC")),
                pullToRefreshState = rememberPullToRefreshState(),
                onTryAgainButtonClicked = {},
                loadMore = {},
                onJoinTeamClicked = {},
                onHighlightsTabShownEvent = {},
                onLearnMoreClicked = {},
            )
        }
    }
}

/**
 * Not joined on a public challenge: hasJoinedTeam is false and userDidNotJoinTeam is true, shown
 * with the same two cards as the joined preview so the variants can be compared.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun NotJoinedLoadedHighlightContentPreview(
    @PreviewParameter(GDSThemeParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Background {
            TeamHighlightTabContent(
                pageUiState = TeamHighlightsPageUiState.Loaded(
                    hasPagingError = false,
                    hasJoinedTeam = false,
                    hasEndedTeamForCurrentUser = false,
                    highlights = getPreviewHighlightsList()
                ),
                userHasJoinedTeam = false,
                userDidNotJoinTeam = true,
                challengeIsPublic = true,
                pointsSystemDescription = "Points System",
                track = true,
                teamRank = 1,
                teamPointsDescription = "10,000 team points",
                formatDateContext = FormatDateContext(ZoneId.of("UTC")),
                pullToRefreshState = rememberPullToRefreshState(),
                onTryAgainButtonClicked = {},
                loadMore = {},
                onJoinTeamClicked = {},
                onHighlightsTabShownEvent = {},
                onLearnMoreClicked = {},
            )
        }
    }
}

/**
 * The Loading state carries no highlights or join data, and both join flags are passed as false
 * here, so neither joined nor not-joined is set while the page loads.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun LoadingHighlightContentPreview(
    @PreviewParameter(GDSThemeParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Background {
            TeamHighlightTabContent(
                pageUiState = TeamHighlightsPageUiState.Loading,
                userHasJoinedTeam = false,
                userDidNotJoinTeam = false,
                challengeIsPublic = true,
                pointsSystemDescription = "Points System",
                track = true,
                teamRank = 1,
                teamPointsDescription = "10,000 team points",
                formatDateContext = FormatDateContext(ZoneId.of("UTC")),
                pullToRefreshState = rememberPullToRefreshState(),
                onTryAgainButtonClicked = {},
                loadMore = {},
                onJoinTeamClicked = {},
                onHighlightsTabShownEvent = {},
                onLearnMoreClicked = {},
            )
        }
    }
}

/**
 * Joined with an empty highlights list and no paging error, showing how TeamHighlightTabContent
 * lays out a loaded page with nothing in it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun EmptyHighlightsPreview(
    @PreviewParameter(GDSThemeParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Background {
            TeamHighlightTabContent(
                pageUiState = TeamHighlightsPageUiState.Loaded(
                    hasPagingError = false,
                    hasJoinedTeam = true,
                    hasEndedTeamForCurrentUser = false,
                    highlights = emptyList()
                ),
                userHasJoinedTeam = true,
                userDidNotJoinTeam = false,
                challengeIsPublic = true,
                pointsSystemDescription = "Points System",
                track = true,
                teamRank = 1,
                teamPointsDescription = "10,000 team points",
                formatDateContext = FormatDateContext(ZoneId.of("UTC")),
                pullToRefreshState = rememberPullToRefreshState(),
                onTryAgainButtonClicked = {},
                loadMore = {},
                onJoinTeamClicked = {},
                onHighlightsTabShownEvent = {},
                onLearnMoreClicked = {},
            )
        }
    }
}

/**
 * Calls PageError without buttonText or onButtonClick, which gives the variant with no retry
 * button. Unlike the tab previews, it skips Background and fills the whole preview through
 * Modifier.fillMaxSize.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PageErrorWithoutRetryPreview(
    @PreviewParameter(GDSThemeParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The title and description both come from stringResource, so the preview shows the
        // resource headline and body rather than inline text.
        PageError(
            modifier = Modifier.fillMaxSize(),
            iconRes = art.error_rating_update_us_account,
            iconDescription = "Person sitting down with laptop on a blue empty space.",
            title = stringResource(strings.challenge_team_highlights_loading_error_headline),
            description = stringResource(strings.challenge_team_highlights_loading_error_body),
        )
    }
}

/**
 * Makes the same call as the preceding preview, plus a try-again label from
 * strings.alerts_action_try_again and a no-op click handler, which gives the retry variant.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PageErrorWithRetryPreview(
    @PreviewParameter(GDSThemeParameterProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        PageError(
            modifier = Modifier.fillMaxSize(),
            iconRes = art.error_rating_update_us_account,
            iconDescription = "Person sitting down with laptop on a blue empty space.",
            title = stringResource(strings.challenge_team_highlights_loading_error_headline),
            description = stringResource(strings.challenge_team_highlights_loading_error_body),
            buttonText = stringResource(id = strings.alerts_action_try_again),
            onButtonClick = {},
        )
    }
}
