/*
 * Shows the confirmation screen after a user joins a team. A stateful entry point connects a
 * TeamJoinedSuccessViewModel to a stateless layout, and a preview renders that layout under a
 * chosen theme. A button click goes to the view model, which emits a one-off event. The entry
 * point collects that event and responds by popping the navigation back stack.
 */
package life.league.healthjourney.challenges.challenge.team.joined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun TeamJoinedSuccessScreen(
    viewModel: TeamJoinedSuccessViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // The layout gets only the click callback, so it does not depend on the view model and can be
    // previewed with a no-op lambda.
    TeamJoinedSuccessScreen(
        onViewTeamDetailsClick = viewModel::onViewTeamDetailsClicked,
        modifier = modifier
    )
    // Keyed on the view model, so collection starts once and restarts only if a different instance
    // is passed in. Collection is cancelled when this composable leaves the composition. With a
    // null navController, events are still consumed but nothing happens.
    LaunchedEffect(viewModel) {
        viewModel.event.collect { event ->
            when (event) {
                is TeamJoinedSuccessViewModel.Event.NavigateToTeamDetails -> navController?.popBackStack()
            }
        }
    }
}

@Composable
internal fun TeamJoinedSuccessScreen(
    onViewTeamDetailsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        GenesisTopAppBar(title = {})
        // weight(1f) makes this inner column fill the height left after the app bar and the
        // button. The image and text are centred in that space, and the button stays at the
        // bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = Challenges.drawables.teamSuccessfullyJoinedImage),
                contentDescription = null,
                modifier = Modifier.size(122.dp)
            )
            TwoVerticalSpacer()
            GenesisHeadingText(
                text = stringResource(id = R.string.challenge_welcome_to_the_team),
                style = GenesisHeadingTextStyle.LARGE
            )
            GenesisText(
                text = stringResource(id = R.string.challenge_welcome_to_the_team_description),
                style = GenesisTextStyle.BASE
            )
        }
        GenesisButton(
            text = stringResource(id = R.string.challenge_go_to_team_details),
            onClick = onViewTeamDetailsClick,
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                )
                .fillMaxWidth()
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun TeamJoinedSuccessScreenPreview(theme: GDSTheme) {
    // Wraps the stateless layout in GenesisTheme so it can be previewed for each GDSTheme without
    // a view model.
    GenesisTheme(theme = theme) {
        TeamJoinedSuccessScreen(onViewTeamDetailsClick = {})
    }
}
