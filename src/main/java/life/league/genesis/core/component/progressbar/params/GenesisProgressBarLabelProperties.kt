/*
 * Holds a bar's label text, accessibility text, position and style. Both texts are optional.
 */
package life.league.genesis.core.component.progressbar.params

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

data class GenesisProgressBarLabelProperties(
    val label: String? = null,
    val a11yLabel: String? = null,
    val labelPosition: GenesisProgressLabelPosition = GenesisProgressLabelPosition.TopCenter,
    val labelTextStyle: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED,
)
