package life.league.healthjourney.challenges.challenge.team.joined

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.healthjourney.R

// Heading shown on the team joined success screen
internal val teamJoinedSuccessTitle: @Composable () -> Unit = {
    GenesisHeadingText(
        stringResource(R.string.challenge_success),
        GenesisHeadingTextStyle.MEDIUM
    )
}

// Success screen rendered with a no-op action
internal val teamJoinedSuccessScreenPreview: @Composable () -> Unit = {
    TeamJoinedSuccessScreen({})
}
