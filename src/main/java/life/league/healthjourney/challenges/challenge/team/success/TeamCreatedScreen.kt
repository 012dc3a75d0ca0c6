/*
 * Renders a success screen for a newly created challenge team and turns the view model's one-shot
 * events into navigation and sharing. The public composable collects the view model's UI state,
 * then passes it and the view model's click handlers to the internal stateless overload. It also
 * collects events in a coroutine tied to the composition. A click goes to the view model, which
 * replies with an event that this file maps to opening team details, sharing the team link as
 * text, or popping the whole create-team flow. The stateless overload reads only
 * TeamCreatedUiState and callbacks, so it can be composed without a view model.
 */
package life.league.healthjourney.challenges.challenge.team.success

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.core.extension.startShareContentUriIntent
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.CreateTeamNavigationFlowDirections
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.UrlCard
import life.league.healthjourney.challenges.components.AvatarImage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * MIME type for the share intent, so receiving apps read the link extra as plain text.
 */
private const val TEXT_MIME_TYPE = "text/plain"

/**
 * A null navController is allowed: navigation and close events are then dropped by the safe calls,
 * while sharing still works through the context.
 */
@Composable
fun TeamCreatedScreen(
    viewModel: TeamCreatedViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // remember keyed on viewModel keeps one state flow across recompositions. collectAsState with
    // no initial value needs uiState to be a StateFlow, whose current value is the first state
    // drawn.
    val state by remember(viewModel) { viewModel.uiState }.collectAsState()
    TeamCreatedScreen(
        state = state,
        onShareTeamClicked = viewModel::onShareTeamClicked,
        onViewTeamDetailsClicked = viewModel::onViewTeamDetailsClicked,
        onCloseButtonClicked = viewModel::onCloseButtonClicked,
        modifier = modifier
    )
    // Keyed on viewModel, so collection restarts only when a different view model is passed.
    // Events that arrive while this screen is not composed are not handled here.
    LaunchedEffect(viewModel) {
        viewModel.event.collect { event ->
            when (event) {
                is TeamCreatedViewModel.Event.NavigateToTeamDetails -> {
                    // Team details receive both ids carried by the event, so the destination needs
                    // no extra lookup through the view model.
                    navController?.navigateSafely(
                        CreateTeamNavigationFlowDirections.teamDetails(
                            challengeId = event.challengeId,
                            teamId = event.teamId
                        ),
                    )
                }

                is TeamCreatedViewModel.Event.OnShareTeam -> {
                    // The link travels only as EXTRA_TEXT, set in the intent-builder lambda, so
                    // apps that accept text/plain can take it.
                    context.startShareContentUriIntent(
                        "", TEXT_MIME_TYPE,
                        {
                            putExtra(
                                Intent.EXTRA_TEXT,
                                event.teamLink
                            )
                        }
                    )
                }

                is TeamCreatedViewModel.Event.OnCloseScreen -> {
                    // The inclusive flag pops the create-team graph itself as well as every screen
                    // above it, leaving whatever came before the flow on top.
                    navController?.popBackStack(R.id.createTeamNavigationFlow, true)
                }
            }
        }
    }
}

@Composable
internal fun TeamCreatedScreen(
    state: TeamCreatedUiState,
    onShareTeamClicked: () -> Unit,
    onViewTeamDetailsClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        GenesisTopAppBar(
            titleText = stringResource(id = R.string.challenge_success),
            actions = {
                GenesisToolbarButton(
                    label = stringResource(id = R.string.challenge_team_invite_friends_button_label_close),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    iconRes = GenesisTheme.icons.`interface`.close,
                    iconOnly = true,
                    onClick = { onCloseButtonClicked() },
                )
            }
        )
        // weight(1f) gives this column all height left after the top bar and bottom button, so its
        // content is centred in that space and the primary button stays pinned at the bottom.
        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box layers its children in order, so in the else branch the avatar is drawn on top
            // of the confetti image.
            Box {
                // With no team image, one 155 dp illustration is shown instead of the avatar
                // layered over confetti.
                if (state.showEmptyProfileImage) {
                    Image(
                        painter = painterResource(Challenges.drawables.teamSuccessfullyCreatedImage),
                        contentDescription = null,
                        modifier = Modifier
                            .size(155.dp)
                            .align(Alignment.Center)
                    )
                } else {
                    // The confetti has no size modifier, so it keeps its drawable's intrinsic size
                    // and sets the Box bounds that the 120 dp avatar is centred in.
                    Image(
                        painter = painterResource(id = R.drawable.league_health_journey_challenge_ic_team_created_confetti),
                        contentDescription = null
                    )

                    AvatarImage(
                        challengeAvatarImage = state.teamImage,
                        modifier = Modifier
                            .size(120.dp)
                            .align(Alignment.Center)
                    )
                }
            }
            GenesisHeadingText(
                text = stringResource(id = R.string.challenge_team_ready),
                style = GenesisHeadingTextStyle.X_LARGE
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(id = R.string.challenge_team_ready_description),
                textAlign = TextAlign.Center
            )

            OneVerticalSpacer()
            // Shows the same link that the share button sends, but read from UI state rather than
            // from the share event.
            UrlCard(url = state.shareTeamLink)
            OneAndHalfVerticalSpacer()
            GenesisButton(
                label = stringResource(id = R.string.challenge_team_share),
                style = GenesisButtonStyle.SECONDARY_QUIET,
                iconRes = R.drawable.league_health_journey_challenge_ic_team_share,
                onClick = onShareTeamClicked,
            )
        }
        // Sits outside the weighted column, so it always gets its own height below the centred
        // content, padded two spacing units vertically.
        GenesisButton(
            label = stringResource(id = R.string.challenge_view_team_details),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                ),
            onClick = onViewTeamDetailsClicked,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamCreatedScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {

    }
}
