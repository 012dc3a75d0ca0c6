/*
 * Draws the team settings bottom sheet and sends its clicks and navigation through a view model.
 * The first overload reads the view model's state for two visibility flags and passes them, with
 * view model callbacks, to the second overload, which only draws. A coroutine tied to the view
 * model collects its one-off events and maps each event type to a navigation action from the
 * sheet. The layout is a header row with a title and close button, a divider, the invite and
 * privacy actions when their flags are set, and the leave-team action, which is always shown.
 */
package life.league.healthjourney.challenges.challenge.team.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

@Composable
fun TeamSettingsBottomSheetScreen(
    viewModel: TeamSettingsViewModel,
    navController: NavController?,
    onCloseIconClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembering keyed on the view model reads the state source once per view model instance
    // instead of on every recomposition; passing a different view model re-reads it.
    val uiState by remember(viewModel) { viewModel.state }.collectAsState()
    // Click handlers are bound as method references, so the drawing overload never holds the view
    // model itself.
    TeamSettingsBottomSheetScreen(
        showInviteFriends = uiState.showInviteFriends,
        showPrivacySettings = uiState.showPrivacySettings,
        onCloseIconClicked = onCloseIconClicked,
        onInviteFriendsClicked = viewModel::onInviteFriendsClicked,
        onPrivacyClicked = viewModel::onPrivacyClicked,
        onLeaveTeamClicked = viewModel::onLeaveTeamClicked,
        modifier = modifier
    )
    // Keyed on the view model, this collection starts when the screen enters composition, restarts
    // if the view model changes, and is cancelled when the screen leaves.
    LaunchedEffect(viewModel) {
        // When navController is null the events are still collected but nothing navigates, so they
        // are dropped.
        viewModel.event.collect { event ->
            when (event) {
                is TeamSettingsViewModel.Event.NavigateToInviteFriends -> navController?.navigateSafely(TeamSettingsBottomSheetDialogFragmentDirections.teamInviteFriendsBottomSheetDialogFragment(event.inviteFriendsLink, event.isModalScreen))
                is TeamSettingsViewModel.Event.NavigateToLeaveTeam -> navController?.navigateSafely(TeamSettingsBottomSheetDialogFragmentDirections.leaveTeamBottomSheetDialogFragment(event.team))
                is TeamSettingsViewModel.Event.NavigateToPrivacy -> navController?.navigateSafely(TeamSettingsBottomSheetDialogFragmentDirections.challengePrivacySettingsFragment(event.userChallengeId, event.challengeDetailsNavModel))
            }
        }
    }
}

/**
 * Stateless variant: what it shows depends only on the two flags, and every action is reported
 * through a callback.
 */
@Composable
fun TeamSettingsBottomSheetScreen(
    showInviteFriends: Boolean,
    showPrivacySettings: Boolean,
    onCloseIconClicked: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onLeaveTeamClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = GenesisTheme.spacing
    Column(
        modifier = modifier
            .padding(
                horizontal = spacing.oneAndHalf,
                vertical = spacing.two
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the title to the start and the close button to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GenesisHeadingText(
                text = stringResource(id = R.string.challenge_settings),
                style = GenesisHeadingTextStyle.MEDIUM,
            )

            // Icon-only tertiary button; the close string is passed as its label even though no
            // text is drawn.
            GenesisButton(
                label = stringResource(id = R.string.challenge_close),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                size = GenesisButtonSize.Large,
                iconRes = GenesisTheme.icons.`interface`.close,
                iconOnly = true,
                onClick = onCloseIconClicked
            )
        }

        GenesisDivider()

        // Each optional action brings its own spacer, so a hidden action leaves no extra gap above
        // the next one.
        if (showInviteFriends) {
            OneVerticalSpacer()

            GenesisTextAction(
                text = stringResource(id = R.string.challenge_team_invite_friends),
                modifier = Modifier
                    .fillMaxWidth(),
                size = GenesisTextActionSize.LARGE,
                properties = GenesisTextActionProperties(TextStyle(textAlign = TextAlign.Start)),
                onClick = onInviteFriendsClicked
            )
        }

        if (showPrivacySettings) {
            OneVerticalSpacer()

            GenesisTextAction(
                text = stringResource(id = R.string.challenge_team_privacy),
                modifier = Modifier
                    .fillMaxWidth(),
                size = GenesisTextActionSize.LARGE,
                properties = GenesisTextActionProperties(TextStyle(textAlign = TextAlign.Start)),
                onClick = onPrivacyClicked
            )
        }

        // Leave team is shown whatever the flags are, so the sheet always has at least one action
        // under the divider.
        OneVerticalSpacer()

        GenesisTextAction(
            text = stringResource(id = R.string.challenge_team_leave_team),
            modifier = Modifier
                .fillMaxWidth(),
            size = GenesisTextActionSize.LARGE,
            properties = GenesisTextActionProperties(TextStyle(textAlign = TextAlign.Start)),
            onClick = onLeaveTeamClicked
        )
    }
}
