/*
 * Draws the campaigns loading placeholder: one full-width loading card with a single loading
 * surface inside it.
 */
package life.league.healthjourney.experience.presentation.campaigns.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingCard
import life.league.healthjourney.experience.presentation.components.LoadingSurface

/**
 * The campaigns list's placeholder while campaigns load: one shimmering card.
 */
@Composable
internal fun LoadingSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // outside the full width and horizontal inset added here.
    LoadingCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    ) {
        LoadingSurface(height = 120.dp, modifier = Modifier.fillMaxWidth())
    }
}
