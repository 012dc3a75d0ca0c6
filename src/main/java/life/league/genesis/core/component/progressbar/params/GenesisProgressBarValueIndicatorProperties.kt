/*
 * Holds the two value texts, their side of the bar and their text style for a progress bar's value
 * indicator, defaulting to Top and SMALL.
 */
package life.league.genesis.core.component.progressbar.params

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

data class GenesisProgressBarValueIndicatorProperties(
    val leadingValue: String? = null,
    val trailingValue: String? = null,

    val valueIndicatorPosition: GenesisProgressValueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top,
    val valueIndicatorTextStyle: GenesisTextStyle = GenesisTextStyle.SMALL
)
