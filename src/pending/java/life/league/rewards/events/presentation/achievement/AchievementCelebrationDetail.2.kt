package life.league.rewards.events.presentation.achievement

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.events.R

@Composable
fun LlComposeEarnedGrandTotal() {
    // Renders only the grand-total label; the amount itself is not drawn here.
    GenesisText(
        text = stringResource(R.string.rewards_earned_grand_total_of),
        style = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.textPrimary)
    )
}
