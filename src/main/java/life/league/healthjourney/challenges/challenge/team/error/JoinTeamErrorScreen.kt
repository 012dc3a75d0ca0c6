/*
 * Shows a centered error for a failed attempt to join a team, with an icon-only close button at
 * the top end and a full-width close button at the bottom. The first overload connects a
 * JoinTeamErrorViewModel. It collects the view model's state for display and listens to its
 * one-shot events to call onNavigateBack. Both close buttons call the view model's
 * onCloseButtonClicked, which sends NavigateBack back through that same listener. The second
 * overload draws only from a state and a callback, so it can be previewed without a view model.
 */
package life.league.healthjourney.challenges.challenge.team.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun JoinTeamErrorScreen(
  viewModel: JoinTeamErrorViewModel,
  onNavigateBack: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Remember is keyed on the view model, so the same StateFlow is kept across recompositions.
  // collectAsState starts from the flow's current value, so the first frame already has the title
  // and message.
  val state by remember(viewModel) { viewModel.state }.collectAsState()

  // Keyed on the view model, collection runs while this screen is in composition and restarts only
  // for a new view model. Events sent while nothing collects wait in the view model's buffered
  // channel.
  LaunchedEffect(viewModel) {
    viewModel.eventsFlow.collect { event ->
      when (event) {
        is JoinTeamErrorViewModel.Event.NavigateBack -> onNavigateBack()
      }
    }
  }

  JoinTeamErrorScreen(
    joinTeamErrorUiState = state,
    onCloseButtonClicked = viewModel::onCloseButtonClicked,
    modifier = modifier,
  )
}

/**
 * Stateless overload used by the connected screen and by the preview.
 */
@Composable
fun JoinTeamErrorScreen(
  joinTeamErrorUiState: JoinTeamErrorUiState,
  onCloseButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier
      .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
      .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.two),
  ) {
    // Icon-only close button in the top end corner
    GenesisButton(
      modifier = Modifier.align(Alignment.End),
      label = "",
      style = GenesisButtonStyle.TERTIARY_QUIET,
      iconRes = GenesisTheme.icons.`interface`.close,
      iconOnly = true,
      onClick = onCloseButtonClicked,
    )
    // Both the title and the message are formatted with the team name as their argument, so either
    // resource may include it.
    GenesisHeadingText(
      text = stringResource(
        joinTeamErrorUiState.titleResId,
        joinTeamErrorUiState.teamName,
      ),
      style = GenesisHeadingTextStyle.LARGE,
      textStyle = TextStyle(textAlign = TextAlign.Center),
    )
    HalfVerticalSpacer()
    GenesisText(
      text = stringResource(
        joinTeamErrorUiState.messageResId,
        joinTeamErrorUiState.teamName,
      ),
      textAlign = TextAlign.Center,
    )
    OneVerticalSpacer()
    // Same close action as the icon at the top, given a visible label.
    GenesisButton(
      label = stringResource(R.string.challenge_join_team_error_close_button),
      style = GenesisButtonStyle.PRIMARY,
      onClick = onCloseButtonClicked,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Preview draws the stateless overload with the DEFAULT state in the given theme and is left out
 * of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewJoinTeamErrorScreen(theme: GDSTheme) = GenesisTheme(theme) {
  JoinTeamErrorScreen(
    joinTeamErrorUiState = JoinTeamErrorUiState.DEFAULT,
    onCloseButtonClicked = {},
  )
}
