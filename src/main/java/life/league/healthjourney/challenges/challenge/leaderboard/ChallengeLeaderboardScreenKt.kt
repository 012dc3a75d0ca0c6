/*
 * Renders a paged challenge leaderboard in Jetpack Compose. The public overload collects the view
 * model's state flow and passes it, with the view model's callbacks, to a private stateless
 * overload. It also collects one-off navigation events to pop the back stack. The stateless
 * overload stacks a top app bar, an optional heading, the paged list and an optional user rank
 * card in a Column. The preview function applies a theme around empty content.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.challenges.components.PageLoadErrorItemUi
import life.league.healthjourney.challenges.components.UserRankCard
import life.league.healthjourney.challenges.paging.LazyPagingListColumn
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChallengeLeaderboardScreen(
  viewModel: ChallengeLeaderboardViewModel,
  navController: NavController?,
  modifier: Modifier = Modifier,
) {
  // remember(viewModel) keeps the same state flow across recompositions and fetches it again only
  // when a different view model is passed; collectAsState then recomposes the screen on each
  // emitted state.
  val state by remember(viewModel) { viewModel.state }.collectAsState()
  ChallengeLeaderboardScreen(
    state = state,
    onCloseClicked = viewModel::onCloseClicked,
    onEndOfListReached = viewModel::onEndOfListReached,
    onTryAgainButtonClicked = viewModel::onTryAgainButtonClicked,
    modifier = modifier
  )

  // Keyed on viewModel, so collection restarts only when the view model changes. Events are
  // handled once here instead of being held in state, and with a null navController the
  // NavigateBack event has no effect because of the safe call.
  LaunchedEffect(viewModel) {
    viewModel.eventsFlow.collect { event ->
      when (event) {
        is ChallengeLeaderboardViewModel.Event.NavigateBack -> navController?.popBackStack()
      }
    }
  }
}

@Composable
private fun ChallengeLeaderboardScreen(
  state: ChallengeLeaderboardUiState,
  onCloseClicked: () -> Unit,
  onEndOfListReached: () -> Unit,
  onTryAgainButtonClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Both accessibility strings pass the configured leaderboard page size as the format argument,
  // so the spoken text follows the pagination setting instead of a fixed count.
  val firstPageLoadAccessibilityText = stringResource(
    R.string.challenge_leaderboard_first_page_load_accessibility_text,
    Challenges.configuration.settings.leaderboardPaginationPageSize
  )

  val nextPageLoadAccessibilityText = stringResource(
    R.string.challenge_leaderboard_next_page_load_accessibility_text,
    Challenges.configuration.settings.leaderboardPaginationPageSize
  )

  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    GenesisTopAppBar(
      title = { },
      onNavigationClick = onCloseClicked
    )

    // The heading and its surrounding spacers appear only when the state asks for the label, so
    // without it the list starts directly under the app bar.
    if (state.showScreenLabel) {
      OneVerticalSpacer()
      GenesisHeadingText(
        text = stringResource(R.string.challenge_all_time_ranking),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier.align(Alignment.CenterHorizontally)
      )
      OneVerticalSpacer()
    }

    // The arguments are positional, so their order must match LazyPagingListColumn's parameters:
    // data, end-of-list callback, row content, item key, the two error slots, modifier, content
    // padding, then the two loading slots.
    LazyPagingListColumn(
      state.challengeLeaderboardPaginationData,
      onEndOfListReached,
      { entry -> LeaderboardRow(entry) },
      { it.id },
      // Shown when the first page fails to load
      {
        GenericErrorScreen(
          modifier = Modifier.fillMaxSize(),
          onTryAgainButtonClicked = onTryAgainButtonClicked
        )
      },
      // Shown when a following page fails to load
      {
        // The retry button in the inline error row appears only when state.canRetry is true. The
        // error message row is shown either way.
        PageLoadErrorItemUi(
          modifier = Modifier.fillMaxWidth(),
          onTryAgainButtonClicked = onTryAgainButtonClicked,
          showTryAgain = state.canRetry,
        )
      },
      Modifier.fillMaxWidth().weight(
        1f
      ),
      PaddingValues(
        horizontal = GenesisTheme.spacing.oneAndHalf,
        vertical = GenesisTheme.spacing.one
      ),
      // Shown while the first page is loading
      {
        GenesisCenteredIntermittentProgressBar(
          modifier = Modifier.semantics {
            contentDescription = firstPageLoadAccessibilityText
          },
        )
      },
      // Shown while a following page is loading
      {
        // The outer Box and the inner progress bar both carry the next-page description, so either
        // node can announce the loading state.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .semantics {
              contentDescription = nextPageLoadAccessibilityText
            },
          contentAlignment = Alignment.TopStart
        ) {
          GenesisIntermittentProgressBar(
            modifier = Modifier.align(Alignment.Center).semantics {
              contentDescription = nextPageLoadAccessibilityText
            },
          )
        }
      }
    )

    // The rank card is placed after the weighted list, so when shown it sits at the bottom of the
    // screen.
    if (state.showUserRank) {
      UserRankCard(state.userLeaderboardRankState)
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeLeaderboardScreenPreview(
  theme: GDSTheme
) {
  GenesisTheme(theme) {

  }
}
