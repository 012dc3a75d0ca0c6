/*
 * Holds composable content as lambda values on a singleton object for use by the leaderboard
 * screen previews. The first value lays out the empty-leaderboard title and message, the second
 * wraps EmptyLeaderboardContent in the same padding, and the third renders the full leaderboard
 * screen with fixed loaded data and no-op callbacks.
 */
package life.league.healthjourney.challenges.challenge.landing.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.core.observable.Loaded
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.leaderboard.components.mockLeaderboardEntries
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.generatePodiumList
import life.league.healthjourney.challenges.components.LeaderboardTab

/**
 * Composable content used by the leaderboard screen previews.
 */
internal object ComposableSingletons {
    /**
     * A column with horizontal padding of one and a half spacing units and vertical padding of
     * two, centred on both axes.
     */
    val emptyLeaderboardText: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.OneAndHalf,
                    vertical = GenesisTheme.spacing.Two,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title uses the emphasized base style, and the message below it is drawn in the
            // subdued text colour.
            GenesisText(
                text = stringResource(R.string.challenge_empty_leaderboard_title),
                textStyle = GenesisTextStyle.BASE_EMPHASIZED,
            )

            // A small fixed gap separates the title from the message.
            QuarterVerticalSpacer()

            GenesisText(
                text = stringResource(R.string.challenge_empty_leaderboard_message),
                textStyle = GenesisTextStyle.BASE,
                style = TextStyle(
                    color = GenesisTheme.colors.onSurfaceTextSubdued,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /**
     * Uses the same padding values as emptyLeaderboardText.
     */
    val emptyLeaderboardPreview: @Composable () -> Unit = {
        EmptyLeaderboardContent(
            Modifier.padding(
                horizontal = GenesisTheme.spacing.OneAndHalf,
                vertical = GenesisTheme.spacing.Two,
            ),
        )
    }

    /**
     * The flags are set directly rather than derived, so the tabs and the "View all" button appear
     * even though nothing here is computed from a page size.
     */
    val screenPreview: @Composable () -> Unit = {
        ChallengeLandingLeaderboardScreen(
            challengeState = Loaded(
                ChallengeLandingLeaderboardUiModel(
                    showEmptyLeaderboard = false,
                    showLeaderboardTabs = true,
                    selectedLeaderboardTab = LeaderboardTab.INDIVIDUAL,
                    leaderboardUiModelState = Loaded(
                        LeaderboardUiModel(
                            topTeams = mockLeaderboardEntries(),
                            podiumEntries = generatePodiumList(mockLeaderboardEntries()),
                            totalParticipantsCount = 20,
                            challengeName = "",
                            actionName = "",
                        ),
                    ),
                    showViewAllParticipantsButton = true,
                ),
            ),
            onViewAllParticipantsClick = {},
            onTabSelected = { _ -> },
        )
    }
}
