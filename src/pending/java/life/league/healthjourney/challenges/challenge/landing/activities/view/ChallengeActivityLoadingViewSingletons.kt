/*
 * Provides two standalone loading placeholders. One is the section's own loading view with 16dp
 * padding. The other is a generic loading surface laid out full width inside a column filled with
 * the theme's primary background colour.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingSurface

internal object ChallengeActivityLoadingViewSingletons {
    @Composable
    fun loadingViewContent() {
        ChallengeActivityLoadingView(modifier = Modifier.padding(16.dp))
    }

    @Composable
    fun loadingSurfaceContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(GenesisTheme.colors.backgroundPrimary)
        ) {
            // Theme spacing step three is passed as the surface's first positional argument, and
            // the full-width modifier matches the width of the surrounding column.
            LoadingSurface(
                GenesisTheme.spacing.three,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
