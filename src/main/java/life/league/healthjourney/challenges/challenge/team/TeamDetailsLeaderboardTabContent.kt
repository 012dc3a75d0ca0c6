/*
 * Renders a team's leaderboard tab in Compose. Depending on a nullable flag and an observable load
 * state, it shows an empty-state panel, a loading indicator or a ranked list. The public
 * composable picks the branch and hands the loaded model, the view-all callback and the bottom
 * spacing to LoadedLeaderboardContent. That private composable draws a heading, one row per entry
 * and an optional full-width button. An invite banner, gated by its own flag, can follow below,
 * and no state is kept between recompositions.
 */
package life.league.healthjourney.challenges.challenge.team

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.leaderboard.EmptyLeaderboardContent
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.components.InfoIconTooltip

/**
 * The two Boolean parameters gate different parts: showInviteButton picks the main content, while
 * showViewAllButton controls only the invite banner at the bottom.
 */
@Composable
fun TeamDetailsLeaderboardTabContent(
    showInviteButton: Boolean?,
    showViewAllButton: Boolean,
    leaderboardUiModelState: State<LeaderboardUiModel>,
    onViewAllParticipantsClicked: () -> Unit,
    onInviteButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    // Space left below the leaderboard and below the invite banner
    elevation: Dp = GenesisTheme.spacing.twoAndHalf
) {
    // A null showInviteButton emits nothing at all, not even the Column, so the tab stays blank
    // until that flag is known.
    showInviteButton?.let { buttonIsVisible ->
        Column(
            modifier = modifier
        ) {
            // When true, the empty-state content replaces the leaderboard and the load state is
            // not read.
            if (buttonIsVisible) {
                EmptyLeaderboardContent(
                    modifier = Modifier
                        .padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf,
                            vertical = GenesisTheme.spacing.two
                        )
                )
            } else {
                // The view-all button inside the list follows the loaded data's own
                // showViewAllButton, not this function's parameter; Failed and Uninitialized draw
                // nothing, leaving only the optional banner.
                when (leaderboardUiModelState) {
                    is Loaded -> LoadedLeaderboardContent(
                        model = leaderboardUiModelState.invoke(),
                        onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                        elevation = elevation,
                        showViewAllButton = leaderboardUiModelState.data.showViewAllButton
                    )

                    is Loading -> GenesisCenteredIntermittentProgressBar(
                        modifier = Modifier
                            .padding(top = GenesisTheme.spacing.oneAndHalf),
                        color = GenesisTheme.colors.interactive.actionPrimary
                    )

                    is Failed, is Uninitialized -> Unit
                }
            }

            // This is independent of the branch above, so the banner can sit under the empty
            // state, the spinner or the list.
            if (showViewAllButton) {
                TeamLeaderboardInviteBanner(
                    modifier = Modifier
                        .padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf
                        ),
                    onInviteButtonClicked
                )

                // Without the banner, no trailing gap is added here.
                Spacer(Modifier.height(elevation))
            }
        }
    }
}

/**
 * Bottom padding equals elevation, so the space after the last row or button matches the gap used
 * after the banner.
 */
@Composable
private fun LoadedLeaderboardContent(
    model: LeaderboardUiModel,
    onViewAllParticipantsClicked: () -> Unit,
    elevation: Dp,
    showViewAllButton: Boolean,
    modifier: Modifier = Modifier
) {
    val spacing = GenesisTheme.spacing
    Column(
        modifier = modifier
            .padding(
                horizontal = spacing.oneAndHalf
            )
            .padding(top = spacing.oneAndHalf, bottom = elevation)
    ) {
        // Weight with fill true gives the heading all remaining width, pinning the tooltip icon to
        // the row's end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisHeadingText(
                text = stringResource(id = R.string.challenge_all_time_ranking),
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier.weight(1f, true)
            )
            InfoIconTooltip(tooltip = model.tooltipText)
        }
        OneVerticalSpacer()
        // Rows are drawn in list order with no sorting here, so the ranking order must already be
        // in leaderboardEntries; an empty list leaves just the heading.
        model.leaderboardEntries.forEach { entryUiModel ->
            LeaderboardRow(entryUiModel)
        }

        if (showViewAllButton) {
            OneAndHalfVerticalSpacer()

            // totalParticipantsCount is the format argument of the label, so a total of 42 is
            // inserted into the string resource as 42.
            GenesisButton(
                label = stringResource(
                    R.string.challenge_view_all_participants_with_count,
                    model.totalParticipantsCount
                ),
                style = GenesisButtonStyle.SECONDARY,
                modifier = Modifier
                    .fillMaxWidth(1f),
                onClick = onViewAllParticipantsClicked
            )
        }
    }
}
