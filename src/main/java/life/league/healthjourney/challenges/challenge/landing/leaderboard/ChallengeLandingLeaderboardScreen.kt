/*
 * Renders the leaderboard section of the challenge landing page and turns the view model's
 * navigation events into navigation calls. The public entry point collects the view model's UI
 * state and passes it through two private overloads. The outer one draws nothing until the state
 * is Loaded. The inner one then chooses between the empty message and, for a non-empty board,
 * optional tabs followed by the inner leaderboard state: a spinner, nothing, or podium, rows and
 * button. The preview functions build fixed sample data for a given theme.
 */
package life.league.healthjourney.challenges.challenge.landing.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.navigation.navigateSafely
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
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.healthjourney.challenges.challenge.leaderboard.components.Podium
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.PodiumRank
import life.league.healthjourney.challenges.components.InfoIconTooltip
import life.league.healthjourney.challenges.components.LeaderboardTab
import life.league.healthjourney.challenges.components.LeaderboardTabs
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Public entry point that wires the view model to the stateless overloads. The default
 * navController is looked up from the hosting view during composition. Because every navigation
 * call goes through `?.`, passing null means navigation events are collected but dropped.
 */
@Composable
fun ChallengeLandingLeaderboardScreen(
    viewModel: ChallengeLandingLeaderboardViewModel,
    modifier: Modifier = Modifier,
    navController: NavController? = LocalView.current.findNavController(),
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit
) {
    // Keying remember on the view model means a different view model instance makes the screen
    // read and collect that instance's uiState. Recompositions with the same instance reuse the
    // same flow.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()

    // Navigation requests emitted by the view model
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so collection starts once when the screen enters
        // composition and is not restarted if the viewModel or navController arguments later
        // change. The lambda keeps the ones captured at launch.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeLandingLeaderboardViewModel.Event.NavigateToIndividualLeaderboard -> {
                    // The individual leaderboard route passes no teamId, only the nav model and
                    // whether to show the user's rank.
                    navController?.navigateSafely(
                        ChallengeLandingFragmentDirections.leaderboard(
                            challengeDetailsNavModel = event.challengeDetailsNavModel,
                            leaderboardType = LeaderboardType.INDIVIDUAL,
                            showUserRank = event.showUserRank
                        )
                    )
                }

                is ChallengeLandingLeaderboardViewModel.Event.NavigateToGlobalLeaderboard -> {
                    // The global route is the only one that forwards the event's teamId to the
                    // destination.
                    navController?.navigateSafely(
                        ChallengeLandingFragmentDirections.leaderboard(
                            challengeDetailsNavModel = event.challengeDetailsNavModel,
                            leaderboardType = LeaderboardType.GLOBAL,
                            teamId = event.teamId,
                            showUserRank = event.showUserRank
                        )
                    )
                }
            }
        }
    }

    // Tab changes notify the caller's callback first and the view model second, so the host sees
    // the new tab before the view model reacts to it.
    ChallengeLandingLeaderboardScreen(
        state = uiState,
        onViewAllParticipantsClicked = viewModel::onViewAllParticipantsClicked,
        onLeaderboardTabSelected = {
            onLeaderboardTabSelected(it)
            viewModel.onLeaderboardTabSelected(it)
        },
        modifier = modifier
    )
}

/**
 * Three podium ranks, so the podium shows. Scores step down by 1000 per position: 25000, 24000,
 * 23000 for ranks 1 to 3.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeLandingLeaderboardScreenPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // The flags hide the tabs and show the view-all button, whose label is formatted with 136.
    // There is a single leaderboard row, while the three podium ranks all share one name.
    // showCrown is true only for position 0, so only rank 1 carries the crown.
    ChallengeLandingLeaderboardScreen(
        state = Loaded(
            ChallengeLandingLeaderboardUiModel(
                showEmptyLeaderboard = false,
                showLeaderboardTabs = false,
                showViewAllParticipantsButton = true,
                leaderboardUiModelState = Loaded(
                    LeaderboardUiModel(
                        leaderboardEntries = listOf(
                            LeaderboardEntryUiModel(
                                id = "1",
                                rank = 1,
                                pointsSystem = ChallengePointsSystem.V2(score = 25000, rankingUnit = "points"),
                                userName = "Jane doe",
                                isHighlightedEntry = false,
                                avatarUrl = "",
                                leaderboardType = LeaderboardType.INDIVIDUAL,
                                initials = "JD"
                            )
                        ),
                        podiumRanks = List(3) { position ->
                            PodiumRank(
                                rank = position + 1,
                                userName = "User 1",
                                avatarUrl = "",
                                showCrown = position == 0,
                                initials = "U1",
                                pointsSystem = ChallengePointsSystem.V2(score = 25000L - (position * 1000), rankingUnit = "points")
                            )
                        },
                        totalParticipantsCount = 136,
                        headerText = "Last updated: Dec 6",
                        tooltipText = "Tooltip message"
                    )
                ),
                selectedLeaderboardTab = LeaderboardTab.INDIVIDUAL
            )
        ),
        onViewAllParticipantsClicked = { },
        onLeaderboardTabSelected = {}
    )
}

/**
 * Shows the empty-leaderboard message as centered small text on a large-shaped primary-background
 * surface. Outer spacing comes only from the caller's modifier; the landing overload passes
 * horizontal oneAndHalf and vertical two spacing.
 */
@Composable
fun EmptyLeaderboardContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Surface(
            shape = GenesisTheme.shapes.large,
            color = GenesisTheme.colors.surface.backgroundPrimary,
            content = {
                GenesisText(
                    text = stringResource(id = R.string.challenge_leaderboard_empty_message),
                    style = GenesisTextStyle.SMALL,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                )
            }
        )
    }
}

/**
 * Lays out a loaded leaderboard top to bottom: an optional podium, a heading row with a tooltip,
 * every entry row, and an optional view-all button. Entries are composed eagerly inside a Column,
 * so every entry in the list is composed, not just the visible ones.
 */
@Composable
private fun LoadedLeaderboardContent(
    loaded: LeaderboardUiModel,
    showViewAllParticipantsButton: Boolean,
    onViewAllParticipantsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The podium appears only when the model's showPodium is true. Otherwise the column starts
        // directly with the padded ranking section.
        if (loaded.showPodium) {
            Podium(
                loaded.podiumRanks,
                loaded.headerText,
                Modifier.fillMaxWidth()
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(
                    top = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.twoAndHalf
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the heading take the remaining width, which pushes the tooltip
                // icon to the row's end.
                GenesisHeadingText(
                    text = stringResource(id = R.string.challenge_all_time_ranking),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    modifier = Modifier.weight(1f)
                )
                InfoIconTooltip(loaded.tooltipText)
            }
            OneVerticalSpacer()
            // Rows appear in the order of leaderboardEntries; no sorting or filtering happens
            // here.
            loaded.leaderboardEntries.forEach { entry ->
                LeaderboardRow(entry)
            }
            OneAndHalfVerticalSpacer()
            // The label is formatted with totalParticipantsCount, not with the number of rows
            // shown. In the preview, one row is shown and the label receives 136.
            if (showViewAllParticipantsButton) {
                GenesisButton(
                    label = stringResource(
                        id = R.string.challenge_view_all_participants_with_count,
                        loaded.totalParticipantsCount
                    ),
                    style = GenesisButtonStyle.SECONDARY,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onViewAllParticipantsClicked
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewChallengeEmptyLeaderboardContent(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Previews the empty state with no extra modifier, so the card has no outer padding here.
    EmptyLeaderboardContent()
}

/**
 * Unwraps the outer state. Uninitialized, Loading and Failed all render nothing, so no spinner
 * appears until the landing model itself has loaded. The spinner exists only for the inner
 * leaderboard state.
 */
@Composable
private fun ChallengeLandingLeaderboardScreen(
    state: State<ChallengeLandingLeaderboardUiModel>,
    onViewAllParticipantsClicked: () -> Unit,
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is Uninitialized, is Loading, is Failed -> Unit

        is Loaded -> {
            // Delegates to the model-based overload with the loaded data and the unchanged
            // callbacks and modifier.
            ChallengeLandingLeaderboardScreen(
                model = state.data,
                onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                onLeaderboardTabSelected = onLeaderboardTabSelected,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun ChallengeLandingLeaderboardScreen(
    model: ChallengeLandingLeaderboardUiModel,
    onViewAllParticipantsClicked: () -> Unit,
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        when {
            // The empty flag is checked first and wins over everything else. When it is set,
            // neither the tabs nor the inner leaderboard state are shown, even if that state is
            // Loaded.
            model.showEmptyLeaderboard -> {
                EmptyLeaderboardContent(
                    modifier = Modifier.padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.two,
                    )
                )
            }

            else -> {
                Column {
                    if (model.showLeaderboardTabs) {
                        // The full-width box paints the primary background behind the tabs and
                        // centers them horizontally, with a small top inset.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(GenesisTheme.colors.surface.backgroundPrimary)
                                .padding(top = GenesisTheme.spacing.one)
                        ) {
                            LeaderboardTabs(
                                model.selectedLeaderboardTab,
                                onLeaderboardTabSelected,
                                Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    // The inner state allows a tab switch to show a spinner under the tabs, while
                    // the tabs stay visible and selectable.
                    when (val leaderboardUiModelState = model.leaderboardUiModelState) {
                        is Loading -> {
                            GenesisCenteredIntermittentProgressBar(
                                Modifier.padding(top = GenesisTheme.spacing.oneAndHalf)
                            )
                        }

                        is Failed, is Uninitialized -> {}

                        is Loaded -> {
                            // invoke() yields the loaded LeaderboardUiModel. The button flag comes
                            // from the outer landing model, not from the inner leaderboard model.
                            LoadedLeaderboardContent(
                                loaded = leaderboardUiModelState.invoke(),
                                showViewAllParticipantsButton = model.showViewAllParticipantsButton,
                                onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                            )
                        }
                    }
                }
            }
        }
    }
}
