/*
 * Maps each bar size to a theme spacing step: Large to threeQuarters, Medium to half, Small to
 * quarter. Bar sizes therefore follow the theme's spacing scale.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisProgressBarSize.toProgressBarSize(): Dp {
    return when (this) {
        GenesisProgressBarSize.Large -> GenesisTheme.spacing.threeQuarters
        GenesisProgressBarSize.Medium -> GenesisTheme.spacing.half
        GenesisProgressBarSize.Small -> GenesisTheme.spacing.quarter
    }
}
