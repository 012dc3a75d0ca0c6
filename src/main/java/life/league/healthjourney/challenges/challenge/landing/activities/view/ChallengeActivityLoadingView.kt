/*
 * Shows a placeholder for the feed while it loads: a full-width loading card, 50 dp tall, in the
 * secondary card colour with an empty content block. A themed preview shows it with default
 * arguments.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Displays a loading state for the Feed.
 */
@Composable
fun ChallengeActivityLoadingView(modifier: Modifier = Modifier) {
    // Full width and the fixed 50 dp height are chained after the caller's modifiers rather than
    // replacing them.
    LoadingCard(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(50.dp),
        color = GenesisCardColor.Secondary,
    ) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeActivityLoadingViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ChallengeActivityLoadingView()
    }
}
