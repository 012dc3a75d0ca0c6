/*
 * Shows a bottom sheet that asks the user to confirm leaving a team, built in two layers. The
 * stateful overload reads LeaveTeamUiState from the view model and listens to its one-off events.
 * It turns those events into caller callbacks, navigation to the success sheet, or a toast. It
 * then passes the state and two click lambdas to the stateless overload, which only lays out the
 * heading, subtitle and buttons. Button clicks go straight to the view model, and the screen
 * reacts only to the state and events that the view model publishes.
 */
package life.league.healthjourney.challenges.challenge.leaveteam

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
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
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun LeaveTeamBottomSheetScreen(
    model: LeaveTeamViewModel,
    navController: NavController?,
    onDismissButtonClicked: () -> Unit,
    onLeftTeam: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsState keeps the latest value and recomposes on every change, so the leave button's
    // loading flag follows the view model.
    val state: LeaveTeamUiState by model.getUiState().collectAsState()
    val context = LocalContext.current

    // Keyed on model, so event collection starts once when the screen enters composition, is
    // cancelled when it leaves, and restarts only if a different view model instance is passed in.
    LaunchedEffect(model) {
        model.getEvent().collect {
            when (it) {
                is LeaveTeamViewModel.Event.OnDismissDialog -> {
                    onDismissButtonClicked()
                }

                is LeaveTeamViewModel.Event.OnLeftTeam -> {
                    // The caller's callback runs before navigation, so it still fires when
                    // navController is null.
                    onLeftTeam()
                    // When navController is null, no navigation happens; otherwise the team name
                    // carried by the event becomes the argument of the success sheet.
                    navController?.navigateSafely(
                        LeaveTeamConfirmationBottomSheetDialogFragmentDirections.leaveTeamSuccessFragment(
                            teamName = it.teamName,
                        )
                    )
                }

                is LeaveTeamViewModel.Event.ShowToast -> {
                    // Uses the context captured during composition; stringRes is a resource id
                    // that makeText resolves to text.
                    Toast.makeText(context, it.stringRes, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Hands off to the stateless overload below, wiring both buttons to view model calls rather
    // than to the caller's callbacks.
    LeaveTeamBottomSheetScreen(
        state = state,
        onLeaveTeamClicked = { model.onLeaveTeamButtonClicked() },
        onCancelClicked = { model.onCancelButtonClicked() },
        modifier = modifier,
    )
}


@Composable
internal fun LeaveTeamBottomSheetScreen(
    state: LeaveTeamUiState,
    onLeaveTeamClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column is top-aligned with horizontal padding, and each spacer below sets a fixed
    // vertical gap between elements.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.one)
    ) {
        TwoAndHalfVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(R.string.challenge_team_leave_title),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        OneAndHalfVerticalSpacer()

        GenesisText(
            text = stringResource(R.string.challenge_team_leave_subtitle),
            style = GenesisTextStyle.SMALL,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        TwoVerticalSpacer()

        // Only this button reflects state: it shows a loading indicator while leaveTeamLoading is
        // true.
        GenesisButton(
            label = stringResource(R.string.challenge_team_leave_team),
            style = GenesisButtonStyle.PRIMARY,
            onClick = onLeaveTeamClicked,
            modifier = Modifier.fillMaxWidth(),
            loading = state.leaveTeamLoading
        )

        OneVerticalSpacer()

        // Cancel takes no loading value from state.
        GenesisButton(
            label = stringResource(R.string.challenge_cancel),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            onClick = onCancelClicked,
            modifier = Modifier.fillMaxWidth()
        )

        OneAndHalfVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LeaveTeamBottomSheetScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The preview uses a default LeaveTeamUiState and no-op callbacks, so it needs no view
        // model.
        LeaveTeamBottomSheetScreen(
            state = LeaveTeamUiState(),
            onLeaveTeamClicked = {},
            onCancelClicked = {},
        )
    }
}
