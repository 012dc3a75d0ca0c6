/*
 * Renders a screen that shows a team invite link and lets the user share it or leave.
 * TeamInviteFriendsScreen reads the link from the view model's state, passes it with click
 * callbacks into the stateless TeamInviteFriendsBottomSheetScreen, and collects the view model's
 * one-off events. Those events either pop the navigation back stack or open the system share
 * sheet. Clicks only notify the view model, and the screen acts solely on what the view model
 * emits back. The two previews render the stateless layout with a fixed link, one in close mode
 * and one in back mode.
 */
package life.league.healthjourney.challenges.challenge.team.invitefriends

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsViewModel.Event
import life.league.healthjourney.challenges.components.UrlCard
import life.league.core.extension.startShareContentUriIntent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * MIME type given to the share intent so that receiving apps treat the payload as plain text.
 */
private const val TEXT_MIME_TYPE = "text/plain"

@Composable
fun TeamInviteFriendsScreen(
    viewModel: TeamInviteFriendsViewModel,
    showClose: Boolean,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // Keying remember on viewModel keeps the same flow across recompositions and swaps it only
    // when a different view model arrives. collectAsState has no initial value here, so the
    // property must be a StateFlow, and its current value is shown on first composition.
    val inviteLink by remember(viewModel) { viewModel.inviteFriendsLinkState }.collectAsState()
    val context = LocalContext.current

    TeamInviteFriendsBottomSheetScreen(
        inviteLink = inviteLink,
        showClose = showClose,
        onCloseClick = { viewModel.onCloseIconClicked() },
        onShareClick = { viewModel.onShareButtonClicked() },
        modifier = modifier
    )

    // Keyed on viewModel, this collector starts once per view model. It is cancelled when the
    // screen leaves composition, so events emitted while it is not composed are not handled here.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is Event.NavigateBack -> {
                    // navController is nullable, and when it is null a NavigateBack event has no
                    // effect.
                    navController?.popBackStack()
                }

                is Event.ShareLink -> {
                    // The lambda configures the outgoing intent, and the link travels only as its
                    // EXTRA_TEXT extra.
                    context.startShareContentUriIntent(
                        "",
                        TEXT_MIME_TYPE,
                        {
                            putExtra(
                                Intent.EXTRA_TEXT,
                                event.link,
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless layout that holds no view model, so previews and tests can drive it with plain values
 * and no-op callbacks.
 */
@Composable
internal fun TeamInviteFriendsBottomSheetScreen(
    inviteLink: String,
    showClose: Boolean,
    onCloseClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(modifier = modifier) {
    // Both label variants and both icon variants call the same onCloseClick, so only the icon and
    // wording depend on showClose; what the click does is decided by the caller.
    GenesisTopAppBar(
        titleText = stringResource(R.string.challenge_team_invite_friends_screen_title),
        navigationIcon = {
            // Close when shown as a modal sheet, back otherwise
            GenesisToolbarButton(
                label = if (showClose) {
                    stringResource(R.string.challenge_team_invite_friends_button_label_close)
                } else {
                    stringResource(R.string.challenge_team_invite_friends_button_label_back)
                },
                style = GenesisButtonStyle.TERTIARY_QUIET,
                iconRes = if (showClose) {
                    GenesisTheme.icons.`interface`.close
                } else {
                    GenesisTheme.icons.`interface`.chevronLeft
                },
                iconOnly = true,
                onClick = { onCloseClick() }
            )
        }
    )
    Column(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    ) {
        OneAndHalfVerticalSpacer()
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(Challenges.drawables.shareTeamLinkImage),
            contentDescription = null
        )
        TwoVerticalSpacer()
        GenesisHeadingText(
            stringResource(R.string.challenge_team_invite_friends_share_title),
            GenesisHeadingTextStyle.X_LARGE
        )
        HalfVerticalSpacer()
        GenesisText(stringResource(R.string.challenge_team_invite_friends_share_subtitle))
        OneAndHalfVerticalSpacer()
        // Shows the link currently held in state, and recomposes whenever the state flow emits a
        // new link.
        UrlCard(inviteLink)
        OneAndHalfVerticalSpacer()
        // The click only notifies the caller, and the share sheet opens only once the view model
        // answers with a ShareLink event.
        GenesisButton(
            label = stringResource(R.string.challenge_team_share),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.league_health_journey_challenge_ic_team_share,
            onClick = onShareClick
        )
        FiveVerticalSpacer()
    }
}

/**
 * Preview with showClose set to true, so the toolbar shows the close icon and close label.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamInviteFriendsBottomSheetScreenModalPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        TeamInviteFriendsBottomSheetScreen(
            inviteLink = "https://invite.example/team",
            showClose = true,
            onCloseClick = {},
            onShareClick = {}
        )
    }

/**
 * Preview with showClose set to false, so the toolbar shows the left chevron and back label.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamInviteFriendsBottomSheetScreenPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        TeamInviteFriendsBottomSheetScreen(
            inviteLink = "https://invite.example/team",
            showClose = false,
            onCloseClick = {},
            onShareClick = {}
        )
    }
