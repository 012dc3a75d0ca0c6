package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

// Shared composable lambdas used by the challenge landing header screen.
internal object `ComposableSingletons$ChallengeLandingHeaderScreenKt` {
    // "Challenge your team" label in the label typography style.
    internal val `lambda$-2015877333`: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(R.string.challenge_your_team),
            style = GenesisTheme.typography.label,
        )
    }
}
