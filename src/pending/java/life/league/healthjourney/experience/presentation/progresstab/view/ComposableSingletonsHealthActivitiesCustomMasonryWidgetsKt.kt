/*
 * Holds two composable lambdas as fields of a singleton object, so each is built once and then
 * reused. One draws an activity loading card. The other draws a horizontally padded column with a
 * single placeholder bar between two equal spacers.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingSurface

internal object ComposableSingletonsHealthActivitiesCustomMasonryWidgetsKt {
    internal val activityLoadingCard: @Composable () -> Unit = {
        ActivityLoadingCard()
    }

    internal val loadingContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        ) {
            OneAndHalfVerticalSpacer()
            // The width fraction makes the bar span 45% of the column's width after the horizontal
            // padding is removed.
            LoadingSurface(
                18,
                Modifier.fillMaxWidth(0.45f)
            )
            OneAndHalfVerticalSpacer()
        }
    }
}
