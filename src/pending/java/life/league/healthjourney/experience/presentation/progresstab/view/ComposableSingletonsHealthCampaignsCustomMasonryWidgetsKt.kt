/*
 * Holds three composable lambdas for the health campaigns widgets: an empty slot, an activity
 * loading card and a loading placeholder. Each is created once with the object. The placeholder
 * stacks two bars in a horizontally padded column. The first bar has a larger spacer above it, and
 * a spacer follows each bar.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingSurface

internal object ComposableSingletonsHealthCampaignsCustomMasonryWidgetsKt {
    /**
     * Draws nothing, so it can fill a required content slot without adding anything to the screen.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }

    internal val activityLoadingCard: @Composable () -> Unit = {
        ActivityLoadingCard()
    }

    internal val loadingContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        ) {
            TwoVerticalSpacer()
            // This bar takes 45% of the padded width, and the bar below takes the full width.
            LoadingSurface(
                18,
                Modifier.fillMaxWidth(0.45f)
            )
            OneAndHalfVerticalSpacer()
            LoadingSurface(
                29,
                Modifier.fillMaxWidth(1.0f)
            )
            OneAndHalfVerticalSpacer()
        }
    }
}
