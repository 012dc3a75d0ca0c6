/*
 * Builds the screen where a user picks between joining and creating a team for a challenge. A
 * public entry point binds a view model's click handlers to a stateless layout, then collects the
 * view model's one-off events to drive navigation. Back pops the stack, while the create and join
 * events carry a challenge details model that is forwarded as the navigation argument. The
 * stateless layout stacks a top bar, heading, description and two clickable cards, join first then
 * create, both built by one shared card helper. A preview renders the layout with no-op callbacks.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.components.ClickableCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The navigation controller is nullable: when it is null, events are still collected, but every
 * navigation call is skipped by the safe calls.
 */
@Composable
fun CreateOrJoinTeamScreen(
    viewModel: CreateOrJoinTeamViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    CreateOrJoinTeamScreen(
        onClose = viewModel::onCloseButtonClicked,
        onJoinTeam = viewModel::onJoinTeamClicked,
        onCreateTeam = viewModel::onCreateTeamClicked,
        modifier = modifier,
    )

    // Keyed on the view model, so the collecting coroutine is relaunched only when a different
    // view model instance is passed, not on each recomposition; leaving composition cancels the
    // collection.
    LaunchedEffect(key1 = viewModel) {
        // Collecting suspends for the effect's lifetime and handles events one at a time in the
        // order they are emitted.
        viewModel.event.collect { event ->
            when (event) {
                is CreateOrJoinTeamViewModel.Event.NavigateBack -> navController?.popBackStack()
                is CreateOrJoinTeamViewModel.Event.NavigateToCreateTeam -> navController?.navigateSafely(
                    CreateOrJoinTeamFragmentDirections.createTeam(event.challengeDetailsNavModel)
                )

                is CreateOrJoinTeamViewModel.Event.NavigateToJoinTeam -> navController?.navigateSafely(
                    CreateOrJoinTeamFragmentDirections.joinTeam(event.challengeDetailsNavModel)
                )
            }
        }
    }
}

/**
 * Stateless overload with the same name, told apart from the public one by its parameter types; it
 * only lays out the UI and forwards clicks to the given lambdas.
 */
@Composable
private fun CreateOrJoinTeamScreen(
    onClose: () -> Unit,
    onJoinTeam: () -> Unit,
    onCreateTeam: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The Cancel action calls onClose, which in the public overload reaches the view model's
        // close handler, the source of the NavigateBack event handled above.
        GenesisTopAppBar(titleText = stringResource(id = R.string.challenge_create_join_team_screen_title), leftActionType = GenesisTopAppBarLeftActionType.Cancel, leftAction = onClose)

        TwoVerticalSpacer()

        // The inner column adds horizontal padding, so the heading, text and cards are inset while
        // the top bar keeps the full width.
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            GenesisHeadingText(
                text = stringResource(id = R.string.challenge_teams),
                style = GenesisHeadingTextStyle.XX_LARGE
            )

            HalfVerticalSpacer()

            GenesisText(text = stringResource(id = R.string.challenge_create_join_team_description))

            TwoVerticalSpacer()

            val joinTeamTitle = stringResource(id = R.string.challenge_join_team)
            val joinTeamDescription = stringResource(id = R.string.challenge_join_team_description)
            // The card helper takes a nullable drawable id; with null, the card simply shows no
            // leading image.
            val joinTeamImage = Challenges.drawables.joinTeamOptionImage
            TeamClickableCard(
                title = joinTeamTitle,
                subtitle = joinTeamDescription,
                imageRes = joinTeamImage,
                onClick = onJoinTeam,
            )

            OneVerticalSpacer()
            
            TeamClickableCard(
                title = stringResource(id = R.string.challenge_create_a_team),
                subtitle = stringResource(id = R.string.challenge_create_team_description),
                imageRes = Challenges.drawables.createTeamOptionImage,
                onClick = onCreateTeam,
            )

            // Spacer after the last card, so it does not sit flush against the bottom of the
            // column.
            OneVerticalSpacer()
        }
    }
}

/**
 * Adapts plain strings and an optional image to ClickableCard's slot lambdas, applying the title
 * and subtitle text styles in one place for both cards.
 */
@Composable
private fun TeamClickableCard(
    title: String,
    subtitle: String,
    @DrawableRes imageRes: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ClickableCard(
        title = {
            GenesisText(
                text = title,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        },
        subtitle = {
            GenesisText(
                text = subtitle,
                style = GenesisTextStyle.SMALL
            )
        },
        leadingContent = {
            if (imageRes != null) {
                // A null content description marks the icon as decorative; it is sized to the
                // theme's two-and-a-half spacing unit with a one-unit gap before the text.
                Image(
                    painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                        .size(GenesisTheme.spacing.twoAndHalf)
                )
            }
        },
        onClick = onClick,
        modifier = modifier
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(showBackground = true)
fun CreateOrJoinTeamPreview() {
    // The theme wrapper supplies the values read through GenesisTheme.spacing, which the layout
    // relies on for padding and sizes.
    GenesisTheme {
        CreateOrJoinTeamScreen(
            onClose = {},
            onJoinTeam = {},
            onCreateTeam = {},
            modifier = Modifier
        )
    }
}
