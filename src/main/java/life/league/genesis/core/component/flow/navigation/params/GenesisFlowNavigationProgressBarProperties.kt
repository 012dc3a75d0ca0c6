/*
 * Groups the settings for a progress bar shown in the flow navigation. Every field has a default,
 * so callers set only what differs.
 */
package life.league.genesis.core.component.flow.navigation.params

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition

data class GenesisFlowNavigationProgressBarProperties(
    val primaryLabel: String? = null,
    val labelPosition: GenesisProgressLabelPosition = GenesisProgressLabelPosition.TopCenter,
    val valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties =
        GenesisProgressBarValueIndicatorProperties(),
    val fillProgressPercentage: Number? = null,
    val size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    val fillColor: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    val stopIndicator: Boolean = false,
    val fillProgressValue: GenesisProgressBarFillProperties? = null,
    val accessibilityLabel: String? = null,
)
